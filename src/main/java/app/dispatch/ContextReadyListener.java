package app.dispatch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Once the activity has its context (before onCreate), restores the state StateSaver saved. */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final CompatBaseActivity activity;

    public ContextReadyListener(CompatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey(CompatBaseActivity.STATE_KEY);
        if (restored != null) {
            activity.compatState = restored;
        }
    }
}
