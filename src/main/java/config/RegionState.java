/*
 * One volatile field, so the lookup's write is seen by every reading thread.
 */
package config;

/** The country code the IP lookup found ("" until it answers); storage.CountryInfo reads it. */
public final class RegionState {
    public static volatile String country = "";

    private RegionState() {
    }
}
