// Stand-in for kotlin-reflect's Variance under the name the decompiled code uses.
package A5;

public enum r0_2 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
