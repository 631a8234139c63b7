/*
 * Keeps the screen it was built for and forwards each back press there, with nothing done first.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.ads.BaseActivity;

/** The screens' system back callback: hands the back press to the screen's back handler. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity) {
        // true makes it enabled from the start, so the system's default back handling does not run
        // while it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onNavigateBack();
    }
}
