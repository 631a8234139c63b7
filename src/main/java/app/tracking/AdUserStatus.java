/*
 * A second name for the AdSettings observable, typed as read-only LiveData, so readers here get no
 * setter.
 */
package app.tracking;

import androidx.lifecycle.LiveData;

/**
 * The user's ad status that every Firebase event reports as user_ad: the restricted-user flag of
 * AdSettings (TRUE for a user who gets the reduced ads).
 */
public final class AdUserStatus {

    public static final LiveData<Boolean> status = AdSettings.status;

    private AdUserStatus() {
    }
}
