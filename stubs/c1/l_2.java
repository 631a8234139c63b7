// Stand-in for kotlin.jvm.internal ArrayIteratorKt under the name the decompiled code uses.
package c1;

public final class l_2 {
    public static java.util.Iterator N(Object[] array) { return java.util.Arrays.asList(array).iterator(); }
}
