/*
 * Persisted click counter. recordClick raises num and saves the object as JSON, and canLoadAds
 * refuses loads once num reaches 10.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickCount {
    public final String day;
    /**
     * Starts at 0, and in this code only recordClick raises it, by one per click.
     */
    public int num;

    public DayClickCount(String day) {
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
        this.num = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayClickCount)) {
            return false;
        }
        DayClickCount dayClickCount = (DayClickCount) obj;
        String otherDay = dayClickCount.day;
        if (!Intrinsics.areEqual(this.day, otherDay)) {
            return false;
        }
        return num == dayClickCount.num;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * day.hashCode() + num, which matches equals comparing both fields.
        int i = day.hashCode() * 31;
        return Integer.hashCode(num) + i;
    }

    @Override
    public final String toString() {
        return "DayMaxAdClick(day=" + day + ", num=" + num + ")";
    }
}
