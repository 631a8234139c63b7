/*
 * invoke switches on kind: 0 builds a scope, and every other kind builds the field map from the
 * package manager, secure settings, Build constants and the default locale and time zone. Each
 * call builds a new object, so caching is left to the holder.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import appcontext.ContextHolder;
import kotlin.jvm.functions.Function0;

/**
 * Initializers of two app-wide lazies: kind 0 the main-thread scope the foreground handling launches
 * in, kind 1 the common fields every backend request carries (app, device and locale).
 */
public final class DeviceInfoFactory implements Function0<Object> {
    public static final DeviceInfoFactory scopeInitializer = new DeviceInfoFactory(0);
    public static final DeviceInfoFactory configInitializer = new DeviceInfoFactory(1);

    public final int kind;

    public DeviceInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // MainScope pairs a SupervisorJob with the main dispatcher, and ScopeFactory.wrap
            // receives that scope.
            return scopes.ScopeFactory.wrap(kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
        Context context = ContextHolder.getContext();
        Map<String, Object> fields = new HashMap<>();
        fields.put("pkg", context.getPackageName());
        // Defaults sent when the package lookup fails: an empty name and code 0.
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName != null ? info.versionName : "";
            // getLongVersionCode joins versionCodeMajor and versionCode into one long, and it
            // needs API level 28.
            versionCode = info.getLongVersionCode();
        } catch (Exception ignored) {
            // unknown to the package manager: sent empty
        }
        fields.put("appVersion", versionName);
        fields.put("versionCode", versionCode);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; in that case it is sent as an empty string.
        fields.put("deviceId", androidId != null ? androidId : "");
        fields.put("os", "android");
        // String.valueOf turns a null constant into the text null rather than throwing.
        fields.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        fields.put("sdkInt", Build.VERSION.SDK_INT);
        fields.put("brand", String.valueOf(Build.BRAND));
        fields.put("model", String.valueOf(Build.MODEL));
        // Only the language code, such as en, without the country.
        fields.put("language", Locale.getDefault().getLanguage());
        fields.put("timeZone", TimeZone.getDefault().getID());
        return fields;
    }
}
