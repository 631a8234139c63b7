package com.obdeno.common.bean

import f4.j_2

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class ItemAdValue(
    @j_2(name = "ip")
    val ip: String="",
    @j_2(name = "adid")
    val adid: String="",
    @j_2(name = "currencyCode")
    val currencyCode: String ="",
    @j_2(name = "rateType")
    val rateType: Int = 0,
    @j_2(name = "adValue")
    val adValue: Long = 0,
    @j_2(name = "adlayout")
    val adlayout: String="",
    @j_2(name = "adPlatform")
    val adPlatform: String ="admob"
)
