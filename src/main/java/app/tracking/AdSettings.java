/*
 * All four setters forward to setFlag, so no call here can turn the flag back off.
 */
package app.tracking;

import androidx.lifecycle.A_2;

/**
 * The restricted-user flag (organic install, Chinese locale, review regions, a server picked before
 * the first connect...). It only ever turns on; once TRUE, ads are cut to the connect and home
 * placements and leaving a screen shows none. The names below are one observable.
 */
public final class AdSettings {
    public static final A_2<Boolean> userFlag = new A_2<>(Boolean.FALSE);
    public static final A_2<Boolean> restrictedMode = userFlag;
    public static final A_2<Boolean> status = userFlag;

    private AdSettings() {
    }

    public static void setFlag(boolean value) {
        // Only a true argument, while the current value is not TRUE, gets through; false and
        // repeated true calls change nothing.
        if (value && !Boolean.TRUE.equals(userFlag.d())) {
            userFlag.g(Boolean.TRUE);
        }
    }

    public static void setRestrictedMode(boolean value) {
        setFlag(value);
    }

    public static void applyUserClass(boolean value) {
        setFlag(value);
    }

    public static void setEnabled(boolean value) {
        setFlag(value);
    }
}
