// Stand-in for kotlin-reflect's deserialization context under the name the decompiled code uses.
package M4;

public final class k_2 {
    public final I4.k_2 a;
    public final Object b;
    public k_2(I4.k_2 a, Object b) { this.a = a; this.b = b; }
}
