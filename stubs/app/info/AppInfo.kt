// Stand-ins for Firebase Sessions' ApplicationInfo, SessionEvents.getApplicationInfo and the DataStore file names under the names the decompiled code uses.
package app.info

import com.google.firebase.FirebaseApp

class AppInfo(appId: String)

object AppInfoFactory {
    /**
     * Uses the package name as the app id, where Firebase Sessions takes the application ID from
     * the FirebaseApp's options.
     */
    fun create(firebaseApp: FirebaseApp): AppInfo = AppInfo(firebaseApp.applicationContext.packageName)
}

object DataStoreNames {
    const val settings = "firebase_session_settings"
}
