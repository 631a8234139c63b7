// Stand-in for kotlin-reflect's KTypeImpl under the name the decompiled code uses.
package F4;

public final class r0_2 {
    public r0_2(A5.A_2 type, Object computeJavaType) { }
}
