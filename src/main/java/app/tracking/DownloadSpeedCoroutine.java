/*
 * A coroutine body that reports a measured download speed. It passes the current value of a shared
 * LongRef to a callback as a Long and logs that value. It never suspends, so it runs to completion
 * the first time it is resumed.
 */
package app.tracking;

import android.util.Log;

import continuation.Continuation;

import kotlin.Unit;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import internal.LongRef;

import kotlin.ResultKt;

import coroutines.SuspendLambda;

public final class DownloadSpeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final LongRef speedRef;

    public DownloadSpeedCoroutine(Function1 callback, LongRef speedRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.speedRef = speedRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance gets the same callback and the same LongRef, so every copy reads the
        // shared value.
        return new DownloadSpeedCoroutine(this.callback, this.speedRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadSpeedCoroutine coroutine = (DownloadSpeedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        Function1 callback = this.callback;
        LongRef speedRef = this.speedRef;
        // The value is read when the coroutine runs, not when it is constructed, so every write to
        // the ref made before that point is reported.
        callback.invoke(new Long(speedRef.value));
        Log.d("measureDownloadSpeed", "endTask speed=" + speedRef.value);
        return Unit.INSTANCE;
    }
}
