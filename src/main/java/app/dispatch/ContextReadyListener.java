/*
 * Neither keeps its activity nor acts on the context; StateSaver's empty bundle leaves nothing for
 * it to read.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Once the activity has its context (before onCreate): StateSaver saved nothing, so nothing to restore. */
public final class ContextReadyListener implements OnContextAvailableListener {
    public ContextReadyListener(CompatBaseActivity activity) {
    }

    @Override
    public void onContextAvailable(Context context) {
    }
}
