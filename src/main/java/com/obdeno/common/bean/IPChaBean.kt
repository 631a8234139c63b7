/*
 * A location lookup result: country code, city, coordinates kept as strings, and the queried
 * value.
 */
package com.obdeno.common.bean

data class IPChaBean(
    val countryCode: String = "",
    val city: String = "",
    val lat: String = "",
    val lon: String = "",
    val query: String = "",
)
