/*
 * The root configuration: ad configs, app id, client token and a daily click cap that defaults to
 * 10.
 */
package com.obdeno.common.bean

import androidx.annotation.Keep

@Keep
data class ConfigRoot (
    val adConfigs: List<AdConfig>? = null,
    val fbAppId: String = "",
    val fbClientToken:String = "",
    val dayMaxClickNum: Int = 10,
)
