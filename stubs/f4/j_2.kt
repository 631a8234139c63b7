// Stand-in for Moshi's @Json(name = ...) annotation under its shrunk name.
package f4

typealias j_2 = com.squareup.moshi.Json
