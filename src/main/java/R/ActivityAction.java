package R;

import android.app.Activity;
import android.content.Intent;

import com.obdeno.cat.compose.MainActivity;

import functions.Function1;
import internal.Lambda;

/** Run when a screen's ad is done: kind 3 opens the home screen and finishes the splash; other kinds just finish. */
public final class ActivityAction extends Lambda implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 3 && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
