// Stand-in for kotlin-reflect's KProperty0Impl under the name the decompiled code uses.
package F4;

public class L_2 {
}
