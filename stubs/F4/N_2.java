// Stand-in for kotlin-reflect's KProperty1Impl under the name the decompiled code uses.
package F4;

public class N_2 {
}
