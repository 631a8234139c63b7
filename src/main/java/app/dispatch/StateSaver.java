/*
 * The activity argument is not kept, and each save returns a new empty Bundle, so the registry
 * always stores an empty entry under its key.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** The activity's saved state under "androidx:appcompat": the app keeps nothing there. */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public StateSaver(CompatBaseActivity activity) {
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
