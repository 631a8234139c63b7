// Stand-in for kotlin-reflect's lazy substitutor under the name the decompiled code uses.
package A5;

public abstract class l0_2 {
    public abstract j0_2 g();
    public static Object e(j0_2 projection) { return projection; }
}
