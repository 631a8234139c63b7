/*
 * Kotlin no-argument callback run once an ad has been shown; it passes the AdState's current ad
 * type to the optional finish function.
 */
package callbacks;

import app.ads.AdState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A shown ad's report: kind 1 passes the state's ad type to onFinish, which may be null.
 */
public final class ShowCallback implements Function0 {
    public final Function1 onFinish;
    public final AdState state;

    public ShowCallback(Function1 onFinish, int kind, AdState state) {
        this.onFinish = onFinish;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (onFinish != null) {
            // adType is read at invoke time, so a value set on the state after construction is the
            // one passed on.
            onFinish.invoke(state.adType);
        }
        return Unit.INSTANCE;
    }
}
