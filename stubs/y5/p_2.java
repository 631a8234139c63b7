// Stand-in for kotlin-reflect's DeserializedPackageMemberScope under the name the decompiled code uses.
package y5;

public class p_2 implements t5.n_2 {
}
