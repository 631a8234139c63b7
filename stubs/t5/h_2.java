// Stand-in for kotlin-reflect's GivenFunctionsMemberScope under the name the decompiled code uses.
package t5;

public abstract class h_2 {
    public L4.f_2 b;
    public abstract java.util.List h();
}
