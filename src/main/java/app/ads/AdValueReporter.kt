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
    suspend fun report(collector: ApiClient): Any? {
        // Copies the shared config, so the added keys never alter AppConfigManager.config.
        val config = HashMap<String, Any>(
            AppConfigManager.config,
        ).apply {
            put("presentTime", System.currentTimeMillis())
            // Always a one-element list; valueMicros is sent unscaled, e.g. 1500000 for 1.5
            // currency units.
            put(
                "adValuesDataList",
                mutableListOf(
                    ItemAdValue(
                        adInfo.adUnitName,
                        adInfo.adFormatType,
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
