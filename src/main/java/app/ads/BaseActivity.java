package app.ads;

import app.dispatch.CompatBaseActivity;
import app.dispatch.ContextReadyListener;
import app.dispatch.StateSaver;

import app.tracking.ActivityLifecycleTracker;
import app.tracking.AdSettings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackPressCallback;

import binding.LayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import core.LazyValue;

import tasks.ActivityCallback;
import R.StoreTaskDispatcher;
import com.obdeno.cat.R;

/**
 * Base activity that sets up the view binding, the back button and back handling.
 */
public abstract class BaseActivity<B extends androidx.viewbinding.ViewBinding> extends CompatBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;

    public final LazyValue activityLazy;
    public LayoutBinding viewBinding;

    /* ------------------------ Lifecycle ------------------------ */
    public BaseActivity() {
        // Registered in the constructor so the provider is already in the registry when onCreate
        // restores saved state.
        savedState.registry.register("androidx:appcompat", new StateSaver(this));
        addContextListener(new ContextReadyListener(this));
        // Resolved on the first getActivity call, not here.
        activityLazy = new LazyValue(new StoreTaskDispatcher(2, this));
    }

    /* ------------------------ Lifecycle ------------------------ */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built after super.onCreate and set as content before findViewById, so the
        // back view lookup sees the inflated layout.
        viewBinding = (LayoutBinding) createBinding();
        View root = viewBinding.getRoot();
        setContentView(root);

        // Layouts without this view get no back click handler.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new com.google.android.material.datepicker.ScreenClickListener(4, this));
        }

        // Passing this as lifecycle owner removes the callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        // Runs last, so subclasses can rely on viewBinding and the content view being set.
        initContent();
    }

    /**
     * Creates the view binding for this activity.
     */
    public abstract B createBinding();

    /** The binding as the screen's own type (Kotlin screens read it as binding). */
    @SuppressWarnings("unchecked")
    public final B getBinding() {
        return (B) viewBinding;
    }

    /** The back handler, run by the system back (BackPressCallback) and the back view (ScreenClickListener kind 4); screens override it. */
    public void onNavigateBack() {
        finish();
    }

    /**
     * Called at the end of onCreate to set up activity-specific content.
     */
    public abstract void initContent();

    /**
     * Returns the lazily resolved activity.
     */
    public final Activity getActivity() {
        return (Activity) activityLazy.getValue();
    }

    /* ------------------------ Helpers ------------------------ */
    /**
     * Shows an ad before finishing when the settings flag is not set and exactly two
     * activities are tracked; otherwise finishes immediately.
     */
    public final void showAdOrFinish() {
        // Only a TRUE status skips the ad; any other status goes on to the count check.
        if (Intrinsics.areEqual(AdSettings.status.get(), Boolean.TRUE)) {
            finish();
            return;
        }

        // Any count other than two finishes at once without an ad.
        if (ActivityLifecycleTracker.activities.size() == 2) {
            // Show the extra-placement ad
            String logTag = AdController.TAG;
            AdController.show(
                    AdPlacement.Q_EXTRA,
                    this,
                    null,
                    true,
                    null,
                    new ActivityCallback(1, this)
            );
        } else {
            finish();
        }
    }
}
