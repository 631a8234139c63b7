/*
 * An ad revenue record for Moshi, where each Json name matches its property name. By default the
 * strings are empty, rateType and adValue are 0, and adPlatform is admob.
 */
package com.obdeno.common.bean

import com.squareup.moshi.Json

data class ItemAdValue(
    @Json(name = "ip")
    val ip: String="",
    @Json(name = "adid")
    val adid: String="",
    @Json(name = "currencyCode")
    val currencyCode: String ="",
    @Json(name = "rateType")
    val rateType: Int = 0,
    @Json(name = "adValue")
    val adValue: Long = 0,
    @Json(name = "adlayout")
    val adlayout: String="",
    @Json(name = "adPlatform")
    val adPlatform: String ="admob"
)
