/*
 * Invoke ignores its argument and works only from kind and activity, returning Unit so it fits
 * where a Kotlin one-argument function is expected.
 */
package R;

import android.app.Activity;
import android.content.Intent;

import app.tracking.ActivityLifecycleTracker;

import com.obdeno.cat.compose.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Run when a screen's ad is done: kind 3 finishes the splash and opens the home screen, unless one
 * is already open under it (a return from background goes back to where the user was); other kinds
 * just finish.
 */
public final class ActivityAction extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        // Arity 1, the number of parameters invoke takes.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        // Example: kind 3, a splash that is not finishing, and a live MainActivity in the tracker:
        // nothing starts and the splash only finishes.
        if (kind == 3 && !activity.isFinishing() && !homeOpen()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    private static boolean homeOpen() {
        for (Object open : ActivityLifecycleTracker.activities) {
            // A MainActivity that is already finishing is not counted, so the home screen is still
            // opened.
            if (open instanceof MainActivity && !((Activity) open).isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
