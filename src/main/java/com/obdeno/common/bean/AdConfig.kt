/*
 * One named ad slot with its list of sources, or null when none are given.
 */
package com.obdeno.common.bean

data class AdConfig (
    val advName: String = "",
    val adSource: List<AdSource>? = null
)
