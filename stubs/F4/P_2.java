// Stand-in for kotlin-reflect's KProperty2Impl under the name the decompiled code uses.
package F4;

public class P_2 {
}
