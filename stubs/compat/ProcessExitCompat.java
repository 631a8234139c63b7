// Stand-in for the compiler's outline of the API 30 call ActivityManager.getHistoricalProcessExitReasons.
package compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ProcessExitCompat {
    private ProcessExitCompat() {}

    public static List<ApplicationExitInfo> getExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
