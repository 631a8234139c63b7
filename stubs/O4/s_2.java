// Stand-in for kotlin-reflect's overriding strategy under the name the decompiled code uses.
package O4;

public final class s_2 {
    public s_2(java.util.ArrayList result, t5.h_2 scope) { }
}
