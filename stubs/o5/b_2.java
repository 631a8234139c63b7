// Stand-in for kotlin-reflect's ConstantValue under the name the decompiled code uses.
package o5;

public class b_2 {
}
