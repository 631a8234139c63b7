// Stand-in for kotlin-reflect's TypeSubstitution projection under the name the decompiled code uses.
package A5;

public class j0_2 {
}
