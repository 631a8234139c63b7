// Stand-in for the SDK's IAdManager binder base (zzbu) under the name the decompiled code uses.
package ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.z6;

import wrapper.ObjectWrapper;

/**
 * This stub only declares abstract methods, while the SDK's binder base also turns incoming
 * transactions into calls on them.
 */
public abstract class BaseAdStub {
    public abstract AdCallback getAdListener();
    public abstract String getAdapterVersion();
    public abstract Bundle getAdMetadata();
    public abstract String getErrorMessage();
    public abstract MediationAdapter getMediationAdapter();
    public abstract String getMediationName();
    public abstract StringCallback getPaidEventListener();
    public abstract ResponseInfo getResponseInfo();
    public abstract VideoOptions getVideoOptions();
    public abstract ObjectWrapper getWrappedView();
    public abstract void initialize();
    public abstract boolean isLoading();
    public abstract boolean isReady();
    public abstract void loadAd(AdRequest adRequest, AdRequestInfo adRequestInfo);
    public abstract void onDestroy();
    public abstract void onDetach();
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onStart();
    public abstract void onStop();
    public abstract void setStringCallback(StringCallback stringCallback);
    public abstract void setImmersiveMode(ObjectWrapper objectWrapper);
    public abstract void setManualImpressionsEnabled(boolean enabled);
    public abstract void setMuted(boolean muted);
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
    public abstract void setVideoOptions(VideoOptions videoOptions);
    public abstract void show();
    public abstract void showOnce();
    public abstract void destroy();
    public abstract void pause();
    public abstract void setCallback(AdCallback adCallback);
    public abstract void setPlacementListener(PlacementListener placementListener);
    public abstract void setRewardedListener(z6 listener);
    public abstract void setAppEventListener(n8 listener);
    public abstract void setCustomRenderedAdListener(yd listener);
    public abstract void setAdListener(AdListener adListener);
    public abstract void setVideoController(VideoController videoController);
    public abstract void setAdSizeListener(AdSizeListener adSizeListener);
    public abstract void setRequestConfiguration(RequestConfiguration requestConfiguration);
    public abstract boolean tryLoadAd(AdRequest adRequest);
}
