// Stand-in for kotlin-reflect's deserialization context under the name the decompiled code uses.
package M4;

public final class k_2 {
    public I4.k_2 a;
    public Object b;
}
