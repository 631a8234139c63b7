/*
 * Coroutine body that writes a time span to the time label of the connection-result screen. An
 * instance is created with the screen and a millisecond count. invoke builds a fresh copy for the
 * given continuation and runs invokeSuspend at once. invokeSuspend formats the count as HH:mm:ss
 * and sets it on the speed binding's time text, with no suspension point along the way.
 */
package app.vpn.connect;

import com.obdeno.cat.compose.ConnectEndingActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import binding.LayoutBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import continuation.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;
import databinding.SpeedBinding;

public final class ServerTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectEndingActivity activity;
    public final long timeMillis;

    public ServerTimeUpdater(ConnectEndingActivity activity, long millis, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        // The span shown on screen; the GMT zone below makes it read as elapsed time rather than
        // as a local clock time.
        timeMillis = millis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured screen and milliseconds into a new instance bound to the new
        // continuation, so each launch gets its own state.
        return new ServerTimeUpdater(activity, timeMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerTimeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed result before any UI is touched.
        ResultKt.throwOnFailure(obj);
        int action = ConnectEndingActivity.ACTION_CONNECTED;
        LayoutBinding binding = activity.viewBinding;
        // The screen's binding must exist by the time this runs, or checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        SpeedBinding speedBinding = (SpeedBinding) binding;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // Using GMT keeps any zone offset out of the text. For example, 3725000 ms gives 01:02:05,
        // and spans of 24 hours or more wrap, so 90000000 ms shows 01:00:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String format = simpleDateFormat.format(Long.valueOf(timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        speedBinding.timeText.setText(format);
        return Unit.INSTANCE;
    }
}
