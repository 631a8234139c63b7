/*
 * One ad source: its id string, its format and an integer weight that defaults to 0.
 */
package com.obdeno.common.bean

data class AdSource (
    val adNumber: String ="",
    val adFormat: String = "",
    val adWeight: Int = 0
)
