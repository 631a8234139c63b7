// Stand-in for kotlin-reflect's renderer option property under the name the decompiled code uses.
package l5;

public final class r_2 extends y4.a_2 {
    public r_2(Object initial, t_2 owner) { this.a = initial; }
}
