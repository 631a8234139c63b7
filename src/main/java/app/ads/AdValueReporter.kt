/*
 * Builds a paid-ad event payload by copying the shared app config map and adding a timestamp and
 * one ad-value record. It then posts the payload through the given client and returns what that
 * post call yields.
 */
package app.ads

import app.network.ApiClient
import app.tracking.AppConfigManager
import com.google.android.gms.ads.AdValue
import com.obdeno.common.bean.ItemAdValue

class AdValueReporter(
    private val adInfo: AdState,
    private val adValue: AdValue,
    private val adUnitId: String,
) {
    /** The form the paid-event stub launches, with the coroutine's completion (unused). */
    constructor(adInfo: AdState, adValue: AdValue, adUnitId: String, completion: Any?) : this(adInfo, adValue, adUnitId)

    suspend fun report(collector: ApiClient): Any? {
        // The copy leaves the shared config map untouched, and a null or non-map lazyValue makes
        // the cast throw.
        val config = HashMap<String, Any>(
            @Suppress("UNCHECKED_CAST") (AppConfigManager.lazyValue.value as Map<String, Any>),
        ).apply {
            put("presentTime", System.currentTimeMillis())
            // The list always holds exactly one record, made from the ad state, the revenue fields
            // of AdValue and the unit id.
            put(
                "adValuesDataList",
                mutableListOf(
                    ItemAdValue(
                        adInfo.serverHost,
                        adInfo.adId,
                        adValue.currencyCode,
                        adValue.precisionType,
                        adValue.valueMicros,
                        adUnitId,
                    )
                )
            )
        }
        return collector.post(config)
    }
}
