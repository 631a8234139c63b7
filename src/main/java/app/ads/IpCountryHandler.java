/*
 * Two callbacks on lookup results, chosen by type. RESPONSE_HANDLER only checks that the message
 * is non-null, while IP_HANDLER acts on the reported country. For a non-null bean with a non-empty
 * country code, IP_HANDLER stores the code in RegionState.country, turns restrictedMode on for hk,
 * ph or sg, and sets adsAllowed on a Prefs instance for sg, us, kw, sa, ae or qa. Neither path
 * turns either setting off again.
 */
package app.ads;

import app.tracking.AdSettings;

import androidx.lifecycle.A_2;

import com.obdeno.common.bean.IPChaBean;
import com.obdeno.common.bean.RespData;

import config.RegionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class IpCountryHandler extends Lambda implements Function2 {
    public static final IpCountryHandler RESPONSE_HANDLER = new IpCountryHandler(0);
    public static final IpCountryHandler IP_HANDLER = new IpCountryHandler(1);
    public final int type;

    public IpCountryHandler(int i) {
        super(2);
        type = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    RespData data = (RespData) o1;
                    Intrinsics.checkNotNullParameter((String) o2, "msg");
                    return unit;
                }
            default:
                {
                    IPChaBean bean = (IPChaBean) o1;
                    Intrinsics.checkNotNullParameter((String) o2, "msg");
                    if (bean != null) {
                        A_2 restricted = AdSettings.restrictedMode;
                        String countryCode = bean.getCountryCode();
                        Intrinsics.checkNotNullParameter(countryCode, "code");
                        // An empty code leaves RegionState and both flags untouched.
                        if (countryCode.length() > 0) {
                            RegionState.country = countryCode;
                            Locale locale = Locale.ROOT;
                            String lowerCase = countryCode.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // contains is a substring test on the comma-separated list, which for
                            // a two-letter code is the same as membership. For example, SG lowers
                            // to sg and matches both here and in the list below, so it sets both
                            // flags.
                            if (StringsKt.contains("hk,ph,sg", lowerCase, false)) {
                                AdSettings.setRestrictedMode(true);
                            }
                            String lowerCase2 = countryCode.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (StringsKt.contains("sg,us,kw,sa,ae,qa", lowerCase2, false)) {
                                app.tracking.Prefs.newInstance().adsAllowed = true;
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
