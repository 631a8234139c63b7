// Stand-in for kotlin.Result.Failure under the name the decompiled code uses.
package core;

/**
 * There is no equals or hashCode here, unlike kotlin's Result.Failure, which compares the
 * exceptions.
 */
public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
