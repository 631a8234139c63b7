package com.obdeno.common.bean

/**
 * One row of the server list: viewType 1 is a header (name only), 0 a server. encryption holds
 * comma-separated proto:port pairs; ms is the latency the last refresh measured.
 */
data class VPServer(
    val name: String = "",
    val country: String = "",
    val host: String = "",
    val encryption: String = "",
    val authenName: String = "",
    val authenPwd: String = "",
    var ms: Int = 0,
    val viewType: Int = 0,
)
