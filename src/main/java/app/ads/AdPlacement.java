/*
 * Each placement pairs the advName that matches AdConfig entries and keys the states map with the
 * ad types that show accepts for it.
 */
package app.ads;

public enum AdPlacement {
    Q_START("CatStart", 1000, 1001),
    Q_CONNECT("CatConnect", 1001),
    Q_HOME("CatHome", 1002, 1003),
    Q_REPORT("CatReport", 1002, 1003),
    Q_EXTRA("CatExtra", 1002);

    public final String advName;
    public final int[] adTypes;

    AdPlacement(String advName, int... adTypes) {
        this.advName = advName;
        this.adTypes = adTypes;
    }
}
