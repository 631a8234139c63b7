/*
 * state is built with no value, so observers get nothing until something sets it.
 */
package app.tracking;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the privacy permission state; a failed remote config step sets it to false.
 */
public final class PrivacyPermissionHelper {

    public static final MutableLiveData<Boolean> state = new MutableLiveData<>();

    private PrivacyPermissionHelper() {
    }
}
