/*
 * Reads the looked-up country, giving an empty string until one is known.
 */
package storage

import config.RegionState

/** The country the IP lookup found: the same value as RegionState.country. */
object CountryInfo {
    val countryCode: String get() = RegionState.country ?: ""
}
