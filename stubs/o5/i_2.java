// Stand-in for kotlin-reflect's EnumValue under the name the decompiled code uses.
package o5;

public final class i_2 extends b_2 {
    public i_2(j5.b_2 enumClassId, j5.f_2 enumEntryName) { }
}
