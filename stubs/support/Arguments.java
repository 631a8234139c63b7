// Stand-in for the stdlib's handling of an unused lambda argument under the name the decompiled code uses.
package support;

public final class Arguments {
    private Arguments() {
    }

    /** The argument is accepted and ignored, as the lambda that received it ignores it. */
    public static void consume(Object argument) {
    }
}
