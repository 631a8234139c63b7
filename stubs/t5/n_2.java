// Stand-in for kotlin-reflect's MemberScope under the name the decompiled code uses.
package t5;

public interface n_2 {
}
