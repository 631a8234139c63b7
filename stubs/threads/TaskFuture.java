// Stand-in for Firebase's DelegatingScheduledFuture under the name the decompiled code uses; a CompletableFuture underneath.
package threads;

public final class TaskFuture extends java.util.concurrent.CompletableFuture<Object> implements futures.SettableResult {
    @Override public boolean fail(Throwable error) { return completeExceptionally(error); }
}
