// Stand-in for kotlin-reflect's JavaResolverComponents under the name the decompiled code uses.
package W4;

public final class a_2 {
    public interface Finder { y5.p_2 a(X4.q_2 packageFragment, c5.B_2 kotlinClass); }
    public Finder d;
}
