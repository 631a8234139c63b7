// Stand-in for kotlin.collections.builders.ListBuilder under the name the decompiled code uses.
package o4;

public final class b_2 extends java.util.ArrayList {
}
