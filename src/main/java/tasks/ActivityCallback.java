/*
 * Wraps the finishing of one activity as a one-argument Kotlin function, so code that expects a
 * result callback can close the screen. The result passed in is ignored, and Unit is returned.
 */
package tasks;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Run when a screen's exit ad is done (kind 1): finishes the screen. */
public final class ActivityCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
