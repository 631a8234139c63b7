/*
 * Tracks the activities that are alive and whether the app is in the foreground, and forwards
 * pause and resume to Adjust. Each created activity is pushed onto a shared stack and removed when
 * it is destroyed, so the top of the stack is the most recently created activity that still
 * exists. A started counter goes up on each start and down on each stop. When the counter leaves
 * zero and foreground handling is enabled, an ad activity on top is finished and a splash
 * coroutine is launched on the main dispatcher. When the counter returns to zero,
 * AppState.returnedFromBackground is set.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import builders.CoroutineBuilders;

import kotlin.collections.CollectionsKt;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdActivity;

import core.SynchronizedLazy;

import internal.LongRef;

import java.util.Iterator;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import storage.AppState;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities that have started and not yet stopped; 0 means none is visible.
     */
    public static int startedCount;
    /**
     * Gates both the foreground-return handling and the background flag. While it is false, the
     * counter is still kept up to date.
     */
    public static boolean foregroundHandlingEnabled;

    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    /**
     * Activities in creation order. The last element is the newest one still alive.
     */
    public static final Stack activities = new Stack<>();

    /**
     * The coroutine scope is built on first use through the shared initializer and is then reused
     * for every foreground return.
     */
    public static final SynchronizedLazy scope;

    static {
        DeviceInfoFactory initializer = DeviceInfoFactory.scopeInitializer;
        scope = new SynchronizedLazy(initializer);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activities.push(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the first matching entry is removed, and then the loop stops.
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual((Activity) iterator.next(), activity)) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // app returns to the foreground
        if (startedCount == 0 && foregroundHandlingEnabled) {
            // lastOrNull gives null on an empty stack, so nothing is finished and the delay is
            // left unchanged.
            Activity activity2 = (Activity) CollectionsKt.lastOrNull(activities);
            LongRef delayRef = new LongRef();
            boolean isAdActivity = activity2 != null && Intrinsics.areEqual(activity2.getClass(), AdActivity.class);
            if (isAdActivity) {
                activity2.finish();
                // After an ad activity is finished, the splash launcher gets an 800 ms delay.
                // Otherwise delayRef keeps its initial value.
                delayRef.value = 800L;
            }
            CoroutineScope value = (CoroutineScope) scope.getValue();
            CoroutineBuilders.launch(value, Dispatchers.getMain(), new SplashLauncher(delayRef, null), 2);
        }
        // The counter is incremented after the check, so the check sees 0 only on the first start
        // after every activity has stopped.
        startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Pre-decrement means only the stop that brings the count to exactly zero sets the flag.
        if (--startedCount == 0 && foregroundHandlingEnabled) {
            AppState.returnedFromBackground = true;
        }
    }
}
