/*
 * Runs a waterfall of ad sources for each placement and picks which loaded ad to show. setConfigs
 * fills the shared configs list. preloadAll and load put one AdState per placement into the shared
 * states map, and loadSource walks that config's sources in order, giving each format its own
 * loader and a ProceedTask. show later picks the best loaded AdState that fits a placement, shows
 * it inline or through NavIntAdActivity, removes it from states and starts a fresh load. A
 * persisted click count and the ads-allowed or VPN state decide whether load runs at all.
 */
package app.ads;

import admob.AdLoader;
import admob.AdSize;
import admob.BannerAdView;
import admob.CallbackHolder;
import admob.LoadCallback;

import ads.bridge.AdListenerAdapter;
import ads.bridge.AdListenerWrapper;
import ads.bridge.AdLoaderBuilder;
import ads.bridge.AdManager;
import ads.bridge.BridgeHolder;
import ads.bridge.NativeAdLoader;
import ads.bridge.NativeAdOptions;
import ads.bridge.NativeAdOptionsAdapter;
import ads.bridge.SettingsHolder;

import analytics.EventClient;

import app.tracking.AdSettings;
import app.tracking.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import appcontext.ContextHolder;

import okio.Buffer;

import builders.TextBuilder;

import callbacks.ShowCallback;

import checks.Preconditions;

import collection.EntrySetView;
import collection.StateMap;

import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.Ly;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.AppOpenLoadCallback;
import com.google.android.gms.internal.ads.BannerAdListener;
import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.InterstitialLoadCallback;
import com.obdeno.cat.BanNavAdLayout;
import com.obdeno.cat.compose.NavIntAdActivity;
import com.obdeno.common.bean.AdConfig;
import com.obdeno.common.bean.AdSource;
import com.obdeno.common.bean.VPServer;

import config.JsonProvider;
import app.tracking.Prefs;
import config.SizeHelper;

import core.SynchronizedLazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import interstitial.InterstitialLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import listeners.NativeListener;

import kotlin.jvm.internal.Intrinsics;

import tasks.LoadRunnable;

import vpn.VpnState;

public final class AdController {
    public static final String TAG;
    /**
     * Must be assigned before recordClick, canLoadAds or anything that reaches them, or those
     * calls throw UninitializedPropertyAccessException.
     */
    public static DayClickCount dayMaxAdClick;
    /**
     * Supplies the Context for every loader and for starting NavIntAdActivity, read through
     * getContext.
     */
    public static final SynchronizedLazy contextLazy;
    /**
     * One AdState per placement, keyed by advName. load replaces an entry, loadSource removes it
     * when every source is used up, and show removes the one it displays.
     */
    public static final StateMap states;
    /**
     * Filled by setConfigs and scanned in order. When two configs share a name, findConfig returns
     * the first one.
     */
    public static final ArrayList configs;

    static {
        TAG = "i";
        ProviderTask provider = ProviderTask.PROVIDER;
        contextLazy = new SynchronizedLazy(provider);
        states = new StateMap();
        configs = new ArrayList<>();
    }

    /**
     * Tracks a click event, adds one to the count and writes the whole DayClickCount as JSON under
     * DAY_AD_CLICK, so the stored count matches after every click.
     */
    public static final void recordClick(String s1, String s2, String s3) {
        EventClient client = EventTracker.client;
        EventTracker.track("egee1k", new CallbackParamsMapper(0, s1, s2, s3));
        DayClickCount count = dayMaxAdClick;
        if (count == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayMaxAdClick");
            throw null;
        }
        count.num++;
        SynchronizedLazy lazyPrefs = Prefs.lazyPrefs;
        SynchronizedLazy lazyMoshi = JsonProvider.lazyMoshi;
        DayClickCount current = dayMaxAdClick;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayMaxAdClick");
            throw null;
        }
        // Moshi writes into an in-memory okio Buffer, and an IOException there is rethrown as an
        // AssertionError.
        JsonAdapter adapter = JsonProvider.moshi().adapter(DayClickCount.class);
        Buffer buffer = new Buffer();
        try {
            if (false) {
                throw (IOException) null;
            }
            adapter.toJson(JsonWriter.of(buffer), current);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Prefs.putString("DAY_AD_CLICK", buffer.readUtf8());
    }

    /**
     * Tracks the same three values as recordClick under another event name and mapper type, and
     * leaves the click count alone.
     */
    public static void recordEvent(String s1, String s2, String s3) {
        EventClient client = EventTracker.client;
        EventTracker.track("k46xpb", new CallbackParamsMapper(1, s1, s2, s3));
    }

    /**
     * Returns the first config whose advName matches, or null. Callers take null to mean there are
     * no ads for the placement.
     */
    public static AdConfig findConfig(AdPlacement adPlament) {
        Intrinsics.checkNotNullParameter(adPlament, "adPlament");
        for (AdConfig config : (ArrayList<AdConfig>) configs) {
            String advName = config.getAdvName();
            if (TextUtils.equals(adPlament.advName, advName)) {
                return config;
            }
        }
        return null;
    }

    public static Context getContext() {
        return (Context) contextLazy.getValue();
    }

    /** Loads the source at index i and moves on to the next one when the format is unknown. */
    public static void loadSource(AdState state, AdPlacement placement, List list, int i) {
        // Every source has been tried, so the placement's state is dropped. A later preloadAll or
        // show then finds no entry and can start again.
        if (i >= list.size()) {
            String advName = placement.advName;
            states.remove(advName);
            return;
        }
        AdSource source = (AdSource) list.get(i);
        String tag = TAG;
        Log.d(tag, placement.advName + " load " + source.getAdFormat() + " " + source.getAdNumber());
        String adNumber = source.getAdNumber();
        EventClient client = EventTracker.client;
        EventTracker.track("9fx06d", new SchemaBuilder(adNumber, placement.advName, 0));
        if ("int".equals(source.getAdFormat())) {
            // The ProceedTask gets the state, list and index i plus a format code (0 int, 1 open,
            // 2 ban, 3 nav), and is handed to that format's load callback.
            ProceedTask task = new ProceedTask(state, placement, list, i, 0);
            Context context = getContext();
            String unitId = source.getAdNumber();
            CallbackHolder holder = new CallbackHolder();
            InterstitialLoader.load(context, unitId, new LoadCallback(holder), new InterstitialLoadCallback(state, source, task));
        } else if ("open".equals(source.getAdFormat())) {
            ProceedTask task = new ProceedTask(state, placement, list, i, 1);
            Context context = getContext();
            String unitId = source.getAdNumber();
            CallbackHolder holder = new CallbackHolder();
            LoadCallback request = new LoadCallback(holder);
            AppOpenLoadCallback openCallback = new AppOpenLoadCallback(state, source, task);
            // These checks run before any request is made, and the last one requires the main UI
            // thread.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(unitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            e8.a(context);
            // The request goes to Le.a.execute as a LoadRunnable, returning at once, only when
            // both settings read true. Otherwise D6 is built with the request's callback and
            // started here.
            if ((Boolean) E8.b.k()) {
                a8 flag = e8.K9;
                if ((Boolean) SettingsHolder.instance.config.get(flag)) {
                    Le.a.execute(new LoadRunnable(context, unitId, request, openCallback, 4, 0));
                    return;
                }
            }
            new D6(context, unitId, request.callback, 3, openCallback).a();
        } else if ("ban".equals(source.getAdFormat())) {
            ProceedTask task = new ProceedTask(state, placement, list, i, 2);
            BannerAdView adView = new BannerAdView(getContext());
            adView.setAdUnitId(source.getAdNumber());
            Context context = getContext();
            int layoutStable = BanNavAdLayout.stable;
            SizeHelper sizeHelper = SizeHelper.instance;
            DisplayMetrics displayMetrics = ContextHolder.getContext().getResources().getDisplayMetrics();
            // Banner width in dp is the screen width minus 30. For example, 1080 px at density
            // 2.625 gives 411 - 30 = 381.
            int width = (int) (displayMetrics.widthPixels / displayMetrics.density) - 30;
            AdSize defaultSize = AdSize.DEFAULT;
            Ly oeExecutor = Oe.b;
            Resources resources;
            DisplayMetrics displayMetrics1;
            int round;
            // Screen height in dp comes from the application context when there is one. A null
            // anywhere along the way leaves -1, which selects AdSize.FALLBACK.
            if (context != null && (resources = (context.getApplicationContext() != null
                    ? context.getApplicationContext() : context).getResources()) != null
                    && (displayMetrics1 = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                round = Math.round(displayMetrics1.heightPixels / displayMetrics1.density);
            } else {
                round = -1;
            }
            AdSize adSize;
            if (round == -1) {
                adSize = AdSize.FALLBACK;
            } else {
                // Height is capped at 15% of the screen height and at 90dp, and is at least 50dp
                int min = Math.min(90, Math.round(round * 0.15F));
                // Width picks a base height: above 655 it scales 90 per 728, above 632 it is 81,
                // above 526 it scales 60 per 468, above 432 it is 68, and otherwise it scales 50
                // per 320. For width 381 and height 891 dp the cap is min(90, 134) = 90, the base
                // is round(59.53) = 60, and the result is max(min(60, 90), 50) = 60.
                int max = Math.max(Math.min(width > 655 ? Math.round(width / 728.0F * 90.0F)
                        : width > 632 ? 81
                        : width > 526 ? Math.round(width / 468.0F * 60.0F) : width > 432 ? 68 : Math.round(width / 320.0F * 50.0F),
                        min), 50);
                adSize = new AdSize(width, max);
            }
            adSize.adaptive = true;
            adView.setAdSize(adSize);
            adView.setAdListener(new BannerAdListener(state, source, adView, task));
            CallbackHolder holder = new CallbackHolder();
            adView.loadAd(new LoadCallback(holder));
        } else if ("nav".equals(source.getAdFormat())) {
            ProceedTask task = new ProceedTask(state, placement, list, i, 3);
            Context context = getContext();
            String unitId = source.getAdNumber();
            Preconditions.checkNotNull(context, "context cannot be null");
            AdManager manager = BridgeHolder.instance.manager;
            wb wbAdapter = new wb();
            manager.getClass();
            NativeAdLoader loader = (NativeAdLoader) new AdLoaderBuilder(manager, context, unitId, wbAdapter).create(context, false);
            // Native ad results go to a NativeListener with the state and source. Load results go
            // through AdListenerWrapper, which is the only one given the ProceedTask.
            NativeListener nativeListener = new NativeListener(state, 9, source);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.setNativeAdListener(new X9(1, nativeListener));
            } catch (RemoteException e) {
                // A failure to attach a listener is only logged, and the load still goes ahead.
                Se.h("Failed to add google native ad listener", e);
            }
            AdListenerWrapper adListenerWrapper = new AdListenerWrapper(state, source, task);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.setAdListener(new AdListenerAdapter(adListenerWrapper));
            } catch (RemoteException e) {
                Se.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(context, loader.buildAdLoader());
            } catch (RemoteException e) {
                // If building fails, a loader around default NativeAdOptions is used instead, so
                // load is still called.
                Se.e("Failed to build AdLoader.", e);
                NativeAdOptions nativeAdOptions = new NativeAdOptions();
                adLoader = new AdLoader(context, new NativeAdOptionsAdapter(nativeAdOptions));
            }
            CallbackHolder holder = new CallbackHolder();
            adLoader.load(new LoadCallback(holder));
        } else {
            // An unknown format is skipped at once by recursing to i + 1. The recursion depth is
            // at most the number of sources.
            Log.d(tag, state.placement.advName + " loadError " + source.getAdFormat() + " " + source.getAdNumber());
            loadSource(state, placement, list, i + 1);
        }
    }

    /**
     * Loads are allowed while the count is below 10 and either adsAllowed is set or the VPN is
     * connected. With count 9, adsAllowed false and the VPN down, the result is false. With count
     * 9 and the VPN up, it is true. With count 10 it is false whatever else holds.
     */
    public static boolean canLoadAds() {
        DayClickCount count = dayMaxAdClick;
        if (count == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayMaxAdClick");
            throw null;
        }
        int num = count.num;
        boolean result = false;
        if (num >= 10) {
            return false;
        }
        if (!Prefs.newInstance().adsAllowed) {
            Prefs.newInstance().getClass();
            if (!VpnState.isConnected()) {
                return result;
            }
        }
        return true;
    }

    /**
     * Returns true at once when canLoadAds is false. Otherwise i == 0 outside restricted mode
     * checks the CatStart state, and any other case checks CatConnect. The result is true only if
     * that state exists and is loaded. Restricted mode counts only when restrictedMode holds
     * exactly TRUE, so null counts as off.
     */
    public static boolean hasReadyAd(int i) {
        boolean canLoad = canLoadAds();
        boolean ready = true;
        if (!canLoad) {
            return true;
        }
        AdPlacement placement = !Intrinsics.areEqual(AdSettings.restrictedMode.d(), Boolean.TRUE) && i == 0 ? AdPlacement.Q_START : AdPlacement.Q_CONNECT;
        AdState state = (AdState) states.getOrDefault(placement.advName, null);
        return state == null || !state.loaded ? false : ready;
    }

    /**
     * Clears configs and refills them. In restricted mode only the CatConnect and CatHome entries
     * are kept. Otherwise all entries are kept and a CatExtra entry is appended, which lets
     * findConfig succeed for Q_EXTRA so that show can borrow another placement's loaded ad of type
     * 1002.
     */
    public static void setConfigs(List list) {
        ArrayList configs = AdController.configs;
        configs.clear();
        boolean restricted = Intrinsics.areEqual(AdSettings.restrictedMode.d(), Boolean.TRUE);
        for (AdConfig config : (List<AdConfig>) list) {
            if (restricted) {
                String advName = config.getAdvName();
                if (!Intrinsics.areEqual("CatConnect", advName) && !Intrinsics.areEqual("CatHome", advName)) {
                    continue;
                }
                configs.add(config);
                continue;
            }
            configs.add(config);
        }
        if (!restricted) {
            configs.add(new AdConfig("CatExtra", null));
        }
    }

    /**
     * Finds the AdPlacement with the same advName by a linear scan, and skips configs with no
     * matching placement or no sources. The while loop serves only this search and ends in a break
     * on every path.
     */
    public static void preloadAll() {
        for (AdConfig config : (ArrayList<AdConfig>) configs) {
            String advName = config.getAdvName();
            AdPlacement[] placements = AdPlacement.values();
            int length = placements.length;
            int i = 0;
            while (true) {
                AdPlacement placement;
                if (i < length) {
                    placement = placements[i];
                    if (!TextUtils.equals(advName, placement.advName)) {
                        i++;
                        continue;
                    }
                } else {
                    placement = null;
                }
                if (placement != null && config.getAdSource() != null) {
                    String configName = config.getAdvName();
                    AdState cached = (AdState) states.getOrDefault(configName, null);
                    // A cached state younger than an hour is kept
                    if (cached != null && System.currentTimeMillis() - cached.createdAt <= 3600000L) {
                        break;
                    }
                    // When the state is missing or stale, load starts a new waterfall and its put
                    // replaces the old entry. A recent state is kept even while it is still
                    // loading, so repeated preloads do not start a second waterfall.
                    load(placement, config);
                }
                break;
            }
        }
    }

    /**
     * A null config is looked up with findConfig, and a config with null or empty sources does
     * nothing. The new AdState goes into states before loadSource runs and replaces any earlier
     * state for this placement.
     */
    public static void load(AdPlacement placement, AdConfig config) {
        if (!canLoadAds()) {
            return;
        }
        if (config == null) {
            config = findConfig(placement);
        }
        if (config != null) {
            List<AdSource> adSource = config.getAdSource();
            if (adSource != null && !((Collection) adSource).isEmpty()) {
                AdState state = new AdState(placement);
                Prefs connection = Prefs.newInstance();
                boolean allowed = connection.adsAllowed;
                // serverHost stays empty unless ads are not allowed on their own and the VPN is
                // connected with a known server host. In that case the host is recorded on the
                // state.
                String host = "";
                if (!allowed && VpnState.isConnected()) {
                    VPServer server = connection.server;
                    if (server != null) {
                        String serverHost = server.getHost();
                        if (serverHost != null) {
                            host = serverHost;
                        }
                    }
                }
                state.serverHost = host;
                states.put(placement.advName, state);
                loadSource(state, placement, adSource, 0);
            }
        }
    }

    /**
     * Reports onResult(false) when the placement has no config or when no loaded ad fits it.
     */
    public static void show(AdPlacement placement, Activity activity, BanNavAdLayout layout, boolean fullScreen, Function1 onFinish, Function1 onResult) {
        AdConfig config = findConfig(placement);
        if (config != null) {
            StateMap stateMap = states;
            String advName = placement.advName;
            AdState best = (AdState) stateMap.getOrDefault(advName, null);
            // A missing own state starts a load for next time, and an own state that is still
            // loading is left alone. Either way it cannot be picked now.
            if (best == null || !best.loaded) {
                if (best == null) {
                    load(placement, config);
                }
                best = null;
            }
            // Pick the loaded state with the highest priority whose ad type fits this placement
            Iterator iterator = ((EntrySetView) stateMap.entrySet()).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                int i = 0;
                if (!hasNext) {
                    break;
                }
                AdState value = (AdState) ((Map.Entry) iterator.next()).getValue();
                if (value != null && value.loaded) {
                    int adType = value.adType;
                    int[] adTypes = placement.adTypes;
                    Intrinsics.checkNotNullParameter(adTypes, "<this>");
                    int length = adTypes.length;
                    for (; i < length; i++) {
                        if (adType == adTypes[i]) {
                            // Only a strictly higher priority replaces the current pick, so on a
                            // tie the earlier one stays. For example, for Q_HOME (1002, 1003), a
                            // loaded CatHome state of type 1002 and priority 2 loses to a loaded
                            // CatReport state of type 1003 and priority 5.
                            if (i >= 0 && (best == null || best.priority < value.priority)) {
                                best = value;
                            }
                            break;
                        }
                    }
                }
            }
            if (best != null) {
                // The caller's callbacks are wrapped and stored on the chosen state before it is
                // shown, so whatever shows the state can report through them.
                best.onFinish = new ShowCallback(onFinish, 1, best);
                best.onResult = new MappedFunction(0, onResult);
                if (!fullScreen) {
                    Function2 showAction = best.showAction;
                    // On the inline path, a null showAction calls nothing, while a showAction that
                    // returns false reports onResult(false) at once.
                    if (showAction != null && !(Boolean) showAction.invoke(activity, layout)) {
                        Function1 resultCallback = best.onResult;
                        if (resultCallback != null) {
                            resultCallback.invoke(Boolean.FALSE);
                        }
                    }
                } else {
                    // On the full-screen path, the state is passed to NavIntAdActivity through its
                    // static pendingAd, and the activity is started from the stored Context.
                    NavIntAdActivity.pendingAd = best;
                    Context context = getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, NavIntAdActivity.class);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
                String tag = TAG;
                StringBuilder builder = TextBuilder.of(advName, " get ");
                AdPlacement shown = best.placement;
                Log.d(tag, builder.append(shown.advName).toString());
                // The shown state is removed under its own placement name, which differs from the
                // requested one when another placement's ad was borrowed, and that placement is
                // loaded again at once. This happens even when the inline show returned false.
                stateMap.remove(shown.advName);
                load(shown, null);
                return;
            }
        }
        onResult.invoke(Boolean.FALSE);
    }

    /**
     * Always shows inline, and replaces the layout with null when bit 4 of mask is set.
     */
    public static void showDefault(AdPlacement placement, BaseActivity activity, BanNavAdLayout layout, Function1 onFinish, Function1 onResult, int mask) {
        show(placement, activity, (mask & 4) != 0 ? null : layout, false, onFinish, onResult);
    }
}
