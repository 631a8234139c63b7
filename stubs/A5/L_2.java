// Stand-in for kotlin-reflect's TypeProjectionImpl under the name the decompiled code uses.
package A5;

public final class L_2 {
    public L_2(A_2 type, r0_2 variance) { }
}
