/*
 * Packs many small deferred actions into one Runnable: the kind given at construction picks a case
 * in run, which casts target and argument to the types that case expects and performs it. The work
 * ranges over queue continuation, delayed profile-install work, token refresh and update, install
 * reporting, app-event queueing and persistence, library detection, view indexing, purchase
 * history, feature checks, lazy providers, thread setup, future completion, urgent transport
 * uploads and VPN client messages. Several cases first ask CrashGuard whether their class is
 * disabled and return without work if so, passing any throwable to CrashGuard.handle. Callers must
 * pair each kind with the exact target and argument types, or run fails with ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.openvpn.ovpn3.ClientAPI_OpenVPNClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import support.Arguments;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the case that run executes; any value without a case of its own falls through to the
     * default VPN-response case.
     */
    public final int kind;
    /**
     * Receiver or first operand of the chosen case; its runtime type depends on kind.
     */
    public final Object target;
    /**
     * Second operand of the chosen case; for kind 3 it is only consumed and plays no part in the
     * work.
     */
    public final Object argument;

    public RunnableDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialTaskQueue queue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The getClass call throws NullPointerException on a null queue before the task
                // runs.
                queue.getClass();
                // scheduleNext sits in finally, so a task that throws still lets the queue move on
                // to its next task; the exception then propagates out of run.
                try {
                    runnable.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            case 1:
                ((TypefaceReceiver) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 2:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // On API 28 and up an asynchronous main-thread handler is used, whose messages are
                // not held back by synchronization barriers. Older versions get a plain
                // main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the task runs 5000 to
                // 5999 ms later; a draw of 250 gives a 5250 ms delay.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), ((long) nextInt) + 5000);
                return;
            case 3:
                sdk.TokenRefresher refresher = (sdk.TokenRefresher) this.target;
                Arguments.consume(this.argument);
                Intrinsics.checkNotNullParameter(refresher, "this$0");
                refresher.refresh();
                return;
            case 4:
                Context context2 = (Context) this.target;
                String str = (String) this.argument;
                Intrinsics.checkNotNullParameter(context2, "$applicationContext");
                Intrinsics.checkNotNullParameter(str, "$applicationId");
                sdk.SdkConfig sdkInstance2 = sdk.SdkConfig.instance;
                // Install reporting runs only while CrashGuard has not disabled the SDK config.
                // Inside, any Exception is swallowed silently and other throwables are passed to
                // CrashGuard.handle.
                if (!safety.CrashGuard.isDisabled(sdkInstance2)) {
                    try {
                        internal.AttributionIds attributionIds = appevents.EventUtils.getAttributionIds(context2);
                        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The key is "ping" followed by the application id, so each id keeps its
                        // own last-ping timestamp. A stored 0, the default, means it was never
                        // reported.
                        String pingKey = Intrinsics.stringPlus("ping", str);
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        JSONObject params;
                        try {
                            params = attribution.ActivityParams.build(attribution.ActivityType.MOBILE_INSTALL_EVENT, attributionIds, appevents.EventLogger.companion.getAnonymousAppDeviceId(context2), sdk.SdkConfig.isEventUsageLimited(context2), context2);
                        } catch (JSONException e) {
                            // A JSON failure while building the parameters is rethrown wrapped in
                            // SdkException and then caught by the outer handlers of this case.
                            throw new sdk.SdkException("An error occurred while publishing install.", e);
                        }
                        // Builds the request path from the application id; an id of 123 gives
                        // "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                        sdk.SdkConfig.requestCompanion.getClass();
                        sdk.ApiRequest request = requests.RequestFactory.newPostRequest(null, format, params, null);
                        // The install is reported only once per application id
                        if (lastPing == 0 && request.executeAndWait().error == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                            appevents.LoggerCompanion.log(sdk.LogCategory.APP_EVENTS, "b1.o", "MOBILE_APP_INSTALL has been logged");
                        }
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(sdkInstance2, th);
                    }
                }
                return;
            case 5:
                ArrayList<Pair> arrayList = (ArrayList) this.target;
                sdk.RequestBatch requestBatch = (sdk.RequestBatch) this.argument;
                Intrinsics.checkNotNullParameter(arrayList, "$callbacks");
                Intrinsics.checkNotNullParameter(requestBatch, "$requests");
                // Each stored response is first delivered to its own callback in list order, and
                // only then are the batch callbacks run.
                for (Pair pair : arrayList) {
                    sdk.RequestCallback first = (sdk.RequestCallback) pair.first;
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    first.onCompleted((sdk.ApiResponse) second);
                }
                // Each batch callback is cast to TokenRefreshCallback, so any other callback type
                // in the batch ends the loop with ClassCastException.
                for (sdk.BatchCallback batchCallback : (ArrayList<sdk.BatchCallback>) requestBatch.callbacks) {
                    sdk.TokenRefreshCallback refreshCallback = (sdk.TokenRefreshCallback) batchCallback;
                    sdk.AuthToken oldToken = refreshCallback.token;
                    sdk.RefreshResult refreshResult = refreshCallback.refreshResult;
                    Intrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
                    AtomicBoolean atomicBoolean = refreshCallback.permissionsCallSucceeded;
                    Intrinsics.checkNotNullParameter(atomicBoolean, "$permissionsCallSucceeded");
                    Set set = refreshCallback.permissions;
                    Intrinsics.checkNotNullParameter(set, "$permissions");
                    Set set2 = refreshCallback.declinedPermissions;
                    Intrinsics.checkNotNullParameter(set2, "$declinedPermissions");
                    Set set3 = refreshCallback.expiredPermissions;
                    Intrinsics.checkNotNullParameter(set3, "$expiredPermissions");
                    sdk.TokenRefresher refresher2 = refreshCallback.refresher;
                    Intrinsics.checkNotNullParameter(refresher2, "this$0");
                    AtomicBoolean atomicBoolean2 = refresher2.refreshing;
                    String str2 = refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpiration = (Long) refreshResult.dataAccessExpirationTime;
                    String graphDomain = (String) refreshResult.graphDomain;
                    // The refresh flag is cleared however the update ends
                    try {
                        tokens.ManagerProvider provider = sdk.TokenRefresher.managerProvider;
                        if (provider.get().current != null) {
                            sdk.AuthToken current = provider.get().current;
                            // Only a token of the same user is replaced
                            if ((current == null ? null : current.userId) == oldToken.userId) {
                                // A new token is built only if the permissions call succeeded, a
                                // new token string arrived or an absolute expiry was given. An
                                // expiresIn alone does not trigger a rebuild, and otherwise the
                                // current token is left as is.
                                if (atomicBoolean.get() || str2 != null || expiresAt != 0) {
                                    String str3 = oldToken.token;
                                    if (str2 != null) {
                                        str3 = str2;
                                    }
                                    // The three permission collections come from the refresh only
                                    // when the permissions call succeeded; otherwise the old
                                    // token's collections are carried over.
                                    Collection permissions = atomicBoolean.get() ? set : oldToken.permissions;
                                    Collection declinedPermissions = atomicBoolean.get() ? set2 : oldToken.declinedPermissions;
                                    Collection expiredPermissions = atomicBoolean.get() ? set3 : oldToken.expiredPermissions;
                                    Date date = oldToken.expires;
                                    // The expiresAt and expiresIn values are scaled by 1000 and
                                    // treated as seconds, with expiresAt winning over expiresIn.
                                    // An expiresIn of 3600 gives now plus 3,600,000 ms, and with
                                    // both zero the old expiry is kept. The long cast keeps the
                                    // product out of int range: 1,700,000,000 * 1000 would
                                    // overflow an int.
                                    if (refreshResult.expiresAt != 0) {
                                        date = new Date(((long) refreshResult.expiresAt) * 1000);
                                    } else if (refreshResult.expiresIn != 0) {
                                        date = new Date((((long) refreshResult.expiresIn) * 1000) + new Date().getTime());
                                    }
                                    // Application id, user id and source always come from the old
                                    // token, and the refresh date is set to now. The data-access
                                    // expiry, scaled from seconds to milliseconds, and the graph
                                    // domain fall back to the old token's values when the result
                                    // lacks them.
                                    sdk.AuthToken authToken = new sdk.AuthToken(str3, oldToken.applicationId, oldToken.userId, permissions, declinedPermissions, expiredPermissions, oldToken.source, date, new Date(), dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000) : oldToken.dataAccessExpirationTime, graphDomain != null ? graphDomain : oldToken.graphDomain);
                                    provider.get().setCurrent(authToken, true);
                                }
                            }
                        }
                    } finally {
                        atomicBoolean2.set(false);
                    }
                }
                return;
            case 7:
                appevents.AppTokenKey tokenKey = (appevents.AppTokenKey) this.target;
                appevents.AppEvent appEvent = (appevents.AppEvent) this.argument;
                if (!safety.CrashGuard.isDisabled(appevents.EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tokenKey, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        store.PendingEventStore lockedStore = appevents.EventQueue.store;
                        // The event is added under the store's lock. If getEventsFor returns null
                        // for this key, the event is not added anywhere.
                        synchronized (lockedStore) {
                            appevents.EventBatch eventBatch = lockedStore.getEventsFor(tokenKey);
                            if (eventBatch != null) {
                                eventBatch.add(appEvent);
                            }
                        }
                        appevents.FlushBehavior flushBehavior;
                        // Both branches call the same getter, so the logger kind does not change
                        // the flush behavior obtained.
                        switch (appevents.EventLogger.companion.kind) {
                            case 2:
                                flushBehavior = appevents.EventLoggerImpl.companion.getFlushBehavior();
                                break;
                            default:
                                flushBehavior = appevents.EventLoggerImpl.companion.getFlushBehavior();
                                break;
                        }
                        // An immediate flush happens only when the behavior is not explicit-only
                        // and more than 100 events are pending, such as 101. Otherwise a flush 15
                        // seconds ahead is scheduled unless one is already pending, so a burst of
                        // events shares a single scheduled flush.
                        if (flushBehavior == appevents.FlushBehavior.EXPLICIT_ONLY || appevents.EventQueue.store.count() <= 100) {
                            if (appevents.EventQueue.scheduledFlush == null) {
                                appevents.EventQueue.scheduledFlush = appevents.EventQueue.scheduler.schedule(appevents.EventQueue.flushTask, 15, TimeUnit.SECONDS);
                            }
                        } else {
                            appevents.EventQueue.flush(appevents.FlushReason.EVENT_THRESHOLD);
                        }
                    } catch (Throwable th4) {
                        safety.CrashGuard.handle(appevents.EventQueue.class, th4);
                    }
                }
                return;
            case 8:
                appevents.AppTokenKey tokenKey2 = (appevents.AppTokenKey) this.target;
                appevents.EventBatch eventBatch2 = (appevents.EventBatch) this.argument;
                if (!safety.CrashGuard.isDisabled(appevents.EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tokenKey2, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(eventBatch2, "$appEvents");
                        // Writes the batch for this token key through EventPersistence; any
                        // throwable is passed to CrashGuard.
                        appevents.EventPersistence.persist(tokenKey2, eventBatch2);
                        return;
                    } catch (Throwable th5) {
                        safety.CrashGuard.handle(appevents.EventQueue.class, th5);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                Context context3 = (Context) this.target;
                appevents.EventLoggerImpl eventLogger = (appevents.EventLoggerImpl) this.argument;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Intrinsics.checkNotNullParameter(eventLogger, "$logger");
                Bundle bundle = new Bundle();
                // classNames and keys are parallel arrays of 11 entries. When the class at index i
                // can be loaded, bundle key i is set to 1 and bit i of mask is set.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int i = 0;
                int mask = 0;
                // Builds a bitmask of the library classes present at runtime
                while (true) {
                    int i3 = i + 1;
                    String className = classNames[i];
                    String key = keys[i];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        mask |= 1 << i;
                    } catch (ClassNotFoundException unused2) {
                    }
                    // i3 is the next index, so the loop ends after index 10, the last entry. If
                    // only indices 0 and 9 load, mask is 1 + 512 = 513.
                    if (i3 > 10) {
                        SharedPreferences sharedPreferences2 = context3.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The mask is stored and the initialize event logged only when the mask
                        // differs from the stored kitsBitmask. With no classes found the mask is
                        // 0, which equals the default, so nothing is stored or logged.
                        if (sharedPreferences2.getInt("kitsBitmask", 0) != mask) {
                            sharedPreferences2.edit().putInt("kitsBitmask", mask).apply();
                            if (!safety.CrashGuard.isDisabled(eventLogger)) {
                                try {
                                    eventLogger.logEventImplicitly("fb_sdk_initialize", null, bundle, true, attribution.SessionState.currentId());
                                } catch (Throwable th6) {
                                    safety.CrashGuard.handle(eventLogger, th6);
                                }
                            }
                        }
                        return;
                    }
                    i = i3;
                }
            case 10:
                View view = (View) this.target;
                viewtracking.ViewObserver observer = (viewtracking.ViewObserver) this.argument;
                if (!safety.CrashGuard.isDisabled(viewtracking.ViewObserver.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(observer, "this$0");
                        // Only EditText views are passed to the observer; any other view is
                        // ignored.
                        if (view instanceof EditText) {
                            observer.process(view);
                            return;
                        }
                        return;
                    } catch (Throwable th7) {
                        safety.CrashGuard.handle(viewtracking.ViewObserver.class, th7);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                Integer num = (Integer) this.target;
                List list = (List) this.argument;
                Intrinsics.checkNotNullParameter(list, "$processedEvents");
                // Events are requeued only for an id that is in includedIds and not in
                // excludedIds, and they are inserted at the front of pending. Requeues raise
                // attempts from 0 to 5; the sixth qualifying call clears pending, drops this list
                // and resets the counter to 0.
                if (!CollectionsKt.contains(batching.ProcessedEventCache.excludedIds, num) && CollectionsKt.contains(batching.ProcessedEventCache.includedIds, num)) {
                    if (batching.ProcessedEventCache.attempts >= 5) {
                        batching.ProcessedEventCache.getPending().clear();
                        batching.ProcessedEventCache.attempts = 0;
                        return;
                    }
                    batching.ProcessedEventCache.getPending().addAll(0, list);
                    batching.ProcessedEventCache.attempts++;
                    return;
                }
                return;
            case 12:
                String eventName = (String) this.target;
                Bundle bundle2 = (Bundle) this.argument;
                if (!safety.CrashGuard.isDisabled(indexing.EventForwarder.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(bundle2, "$parameters");
                        // The event is logged through a fresh EventLogger built on the SDK
                        // context, with the same CrashGuard guard as the other SDK cases.
                        Context context4 = sdk.SdkConfig.getContext();
                        new appevents.EventLogger(context4).impl.logEvent(bundle2, eventName);
                        return;
                    } catch (Throwable th8) {
                        safety.CrashGuard.handle(indexing.EventForwarder.class, th8);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                indexing.ViewIndexer indexer = (indexing.ViewIndexer) this.target;
                TimerTask timerTask = (TimerTask) this.argument;
                if (!safety.CrashGuard.isDisabled(indexing.ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(timerTask, "$indexingTask");
                        try {
                            // The old timer is cancelled and lastDigest cleared before the new
                            // timer starts, so the previous timer stops and the first tree after
                            // rescheduling differs from the null digest and is sent. The task runs
                            // at once and then every 1000 ms.
                            Timer timer = indexer.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            indexer.lastDigest = null;
                            Timer timer2 = new Timer();
                            timer2.scheduleAtFixedRate(timerTask, 0, 1000L);
                            indexer.timer = timer2;
                            return;
                        } catch (Exception e3) {
                            Log.e(indexing.ViewIndexer.TAG, "Error scheduling indexing job", e3);
                            return;
                        }
                    } catch (Throwable th9) {
                        safety.CrashGuard.handle(indexing.ViewIndexer.class, th9);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                String tree = (String) this.target;
                indexing.ViewIndexer indexer2 = (indexing.ViewIndexer) this.argument;
                if (!safety.CrashGuard.isDisabled(indexing.ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer2, "this$0");
                        // The tree text is hashed as UTF-8 bytes with MD5, and the digest is
                        // compared with the last one the indexer holds.
                        byte[] bytes = tree.getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String digest = internal.HashUtils.digest("MD5", bytes);
                        sdk.AuthToken currentToken = requests.RequestFactory.currentToken();
                        // The tree is sent only when it changed since the last upload
                        if (digest == null || !Intrinsics.areEqual(digest, indexer2.lastDigest)) {
                            indexer2.sendTree(appevents.EventUtils.buildTree(tree, currentToken, sdk.SdkConfig.getAppId()), digest);
                            return;
                        }
                        return;
                    } catch (Throwable th10) {
                        safety.CrashGuard.handle(indexing.ViewIndexer.class, th10);
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                billing.PurchaseHistoryFetcher fetcher = (billing.PurchaseHistoryFetcher) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                if (!safety.CrashGuard.isDisabled(billing.PurchaseHistoryFetcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(fetcher, "this$0");
                        Intrinsics.checkNotNullParameter(runnable2, "$queryPurchaseHistoryRunnable");
                        // A new ArrayList of pendingSkus is passed, so later changes to the set do
                        // not alter the list the query receives.
                        fetcher.queryPurchaseHistory(new ArrayList<>(fetcher.pendingSkus), runnable2);
                        return;
                    } catch (Throwable th11) {
                        safety.CrashGuard.handle(billing.PurchaseHistoryFetcher.class, th11);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                String applicationId = (String) this.target;
                appevents.AppEvent appEvent2 = (appevents.AppEvent) this.argument;
                if (!safety.CrashGuard.isDisabled(bridge.EventSender.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(appEvent2, "$event");
                        // The single event is wrapped in a one-element list and sent as custom app
                        // events. The sender and the bridge client each have their own CrashGuard
                        // check and handler, so a disabled BridgeClient skips only the send.
                        List events = CollectionsKt.listOf(appEvent2);
                        if (!safety.CrashGuard.isDisabled(bridge.BridgeClient.class)) {
                            try {
                                bridge.BridgeClient.instance.send(bridge.AppEventType.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable th12) {
                                safety.CrashGuard.handle(bridge.BridgeClient.class, th12);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th13) {
                        safety.CrashGuard.handle(bridge.EventSender.class, th13);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                appevents.FeatureInitializer initializer = (appevents.FeatureInitializer) this.target;
                initializer.getClass();
                // Starts eleven feature checks, one after another. Each pairs a feature with a
                // callback of a distinct kind, 6 through 16.
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(6), internal.Feature.AAM));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(8), internal.Feature.RestrictiveDataFiltering));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(9), internal.Feature.PrivacyProtection));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(10), internal.Feature.EventDeactivation));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(11), internal.Feature.IapLogging));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(12), internal.Feature.ProtectedMode));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(13), internal.Feature.MACARuleMatching));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(14), internal.Feature.BlocklistEvents));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(15), internal.Feature.FilterRedactedEvents));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(16), internal.Feature.FilterSensitiveParams));
                internal.FeatureChecker.check(new internal.FeatureCheckTask(new sdk.FeatureCallback(7), internal.Feature.CloudBridge));
                return;
            case 18:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Reports the job finished with wantsReschedule false, so the system does not
                // reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
            case 19:
                components.DeferredProvider deferredProvider = (components.DeferredProvider) this.target;
                inject.ValueProvider valueProvider = (inject.ValueProvider) this.argument;
                // The delegate can be set only once. While it is still EMPTY, the pending handler
                // is taken, cleared and replaced by the provider under the lock, and the handler
                // is notified only after the lock is released. A second call throws
                // IllegalStateException.
                if (deferredProvider.delegate == components.DeferredProvider.EMPTY) {
                    inject.DeferredHandler pendingHandler;
                    synchronized (deferredProvider) {
                        pendingHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = valueProvider;
                    }
                    pendingHandler.onAvailable(valueProvider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 20:
                components.LazySet lazySet = (components.LazySet) this.target;
                inject.ValueProvider valueProvider2 = (inject.ValueProvider) this.argument;
                synchronized (lazySet) {
                    // Under the set's lock, a provider arriving before values exist is kept for
                    // later. Once values exist, its value is fetched at once and added.
                    if (lazySet.values == null) {
                        lazySet.providers.add(valueProvider2);
                    } else {
                        lazySet.values.add(valueProvider2.get());
                    }
                }
                return;
            case 22:
                threads.ThreadSettings threadSettings = (threads.ThreadSettings) this.target;
                Runnable runnable3 = (Runnable) this.argument;
                // The priority and, when present, the StrictMode policy are applied to the current
                // thread before the task runs, so the task runs under these settings.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                return;
            case 23:
                Callable callable = (Callable) this.target;
                tasks.TaskHolder taskHolder = (tasks.TaskHolder) this.argument;
                try {
                    // The callable's result completes the holder's future, and an Exception fails
                    // it instead. Throwables that are not Exceptions are not caught and propagate,
                    // leaving the future untouched.
                    Object call = callable.call();
                    futures.SettableResult result = (threads.TaskFuture) taskHolder.future;
                    result.complete(call);
                    return;
                } catch (Exception e2) {
                    futures.SettableResult result2 = (threads.TaskFuture) taskHolder.future;
                    result2.fail(e2);
                    return;
                }
            case 24:
                sending.UrgentSender sender = (sending.UrgentSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                sender.getClass();
                // An upload is forced at HIGHEST priority on the backend's base context.
                try {
                    transport.SendTransport sendTransport = sender.backend;
                    scheduling.SendPriority highest = scheduling.SendPriority.HIGHEST;
                    // The backend field is already of this type, so the instanceof test fails only
                    // for null. In that case a warning is logged when the tag allows level 5,
                    // which is Log.WARN.
                    if (sendTransport instanceof transport.SendTransport) {
                        transport.SendContext sendContext = sendTransport.baseContext.withPriority(highest);
                        transport.RuntimeHolder.get().uploader.upload(sendContext, 1);
                    } else {
                        String tag = "TRuntime.".concat("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + sendTransport + "`.");
                        }
                    }
                } catch (SQLException unused4) {
                }
                // An SQLException is swallowed above, so the latch is still counted down and a
                // waiting thread is released even after that failure.
                countDownLatch.countDown();
                return;
            case 25:
                ((availability.StatusReporter) this.target).report((Context) this.argument, 5);
                return;
            case 26:
                vpn.VpnClient.handleEvent((vpn.VpnClient) this.target, (vpn.VpnEvent) this.argument);
                return;
            default:
                // Kinds not matched above reach this case. The target must be the VPN client and
                // the argument the response text. It is posted through post_cc_msg as
                // "CR_RESPONSE," plus the response and a newline, so "abc" becomes
                // "CR_RESPONSE,abc\n".
                ClientAPI_OpenVPNClient vpnClient = (vpn.VpnClient) this.target;
                String response = (String) this.argument;
                vpnClient.getClass();
                vpnClient.post_cc_msg("CR_RESPONSE," + response + "\n");
                return;
        }
    }
}
