// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the name the decompiled code uses.
package check;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** createFailure: the failed result that holds exception. */
    public static Object failure(Throwable exception) {
        return new core.Failure(exception);
    }
}
