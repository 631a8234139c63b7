// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses.
package coroutines;

import continuation.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The decompiled form of create, with the names this code uses. */
    public abstract Continuation create(Object value, Continuation completion);

    /** kotlinx.coroutines starts the block here: hands on with the receiver and completion under this code's names. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Object receiver = value instanceof kotlinx.coroutines.CoroutineScope ? scopes.ScopeFactory.wrap((kotlinx.coroutines.CoroutineScope) value) : value;
        return create(receiver, Continuation.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
