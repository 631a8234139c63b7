// Stand-in for the SavedStateHandlesVM initializer lambda of androidx.lifecycle under the name the decompiled code uses.
package androidx.lifecycle;

public final class L_2 implements kotlin.jvm.functions.Function1 {
    public static final L_2 a = new L_2();
    @Override public Object invoke(Object extras) { return new O_2(); }
}
