/*
 * Both hooks forward straight to androidx: addContextListener to addOnContextAvailableListener,
 * and savedState.registry.register to the activity's SavedStateRegistry.
 */
package app.dispatch;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.savedstate.SavedStateRegistry;

/**
 * The activity base under BaseActivity: androidx's ComponentActivity with the saved-state registry
 * and context listeners that BaseActivity's constructor uses.
 */
public abstract class CompatBaseActivity extends ComponentActivity {
    public final SavedState savedState = new SavedState();

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Inner, not static, so Registry calls reach the enclosing activity's registry.
     */
    public final class SavedState {
        public final Registry registry = new Registry();
    }

    public final class Registry {
        public void register(String key, SavedStateRegistry.SavedStateProvider provider) {
            // The androidx registry throws IllegalArgumentException for a key that is already
            // registered, so each key may be registered only once per activity.
            getSavedStateRegistry().registerSavedStateProvider(key, provider);
        }
    }
}
