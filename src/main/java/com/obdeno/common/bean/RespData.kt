package com.obdeno.common.bean

/** The backend's answer to a report: code 0 means accepted. */
data class RespData(
    val code: Int = -1,
    val msg: String = "",
)
