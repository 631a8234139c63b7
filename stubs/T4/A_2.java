// Stand-in for kotlin-reflect's Jsr305Settings under the name the decompiled code uses.
package T4;

public final class A_2 {
    public H_2 a;
    public H_2 b;
    public java.util.Map c;
}
