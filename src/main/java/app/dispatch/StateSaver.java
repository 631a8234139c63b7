package app.dispatch;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Saves the activity's compatState into the saved-state registry. */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final CompatBaseActivity activity;

    public StateSaver(CompatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle(activity.compatState);
    }
}
