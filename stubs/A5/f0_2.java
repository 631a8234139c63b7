// Stand-in for kotlin-reflect's TypeProjection under the name the decompiled code uses.
package A5;

public interface f0_2 {
    A_2 c();
}
