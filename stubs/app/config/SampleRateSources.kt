// Stand-ins for Firebase Sessions' settings sources and cache (SettingsProvider, LocalOverrideSettings, RemoteSettings, SettingsCache) under the names the decompiled code uses; they read DataStore and the manifest, never the network.
package app.config

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import app.info.AppInfo
import app.installations.InstallationsApi
import kotlin.coroutines.CoroutineContext

interface SampleRateSource {
    val sampleRate: Double?
    suspend fun refresh() {}
}

class LocalSampleRateSource(context: Context) : SampleRateSource {
    override val sampleRate: Double? = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.takeIf { it.containsKey(KEY) }?.getDouble(KEY)
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val KEY = "firebase_sessions_sampling_rate"
    }
}

class SettingsSource(appInfo: AppInfo, context: CoroutineContext)

class PreferenceStore(val dataStore: DataStore<Preferences>) {
    var sampleRate: Double? = null
        private set

    /**
     * Reads only the sampling rate, whereas the library's settings cache also keeps session
     * timeout, enablement and cache expiry.
     */
    fun updateConfigs(preferences: Preferences) {
        sampleRate = preferences[SAMPLE_RATE]
    }

    companion object {
        val SAMPLE_RATE = doublePreferencesKey("sessions_sampling_rate")
    }
}

class RemoteSampleRateSource(
    context: CoroutineContext,
    installations: InstallationsApi,
    appInfo: AppInfo,
    settings: SettingsSource,
    dataStore: DataStore<Preferences>,
) : SampleRateSource {
    private val store = PreferenceStore(dataStore)

    override val sampleRate: Double?
        get() = store.sampleRate

    /**
     * Hands off to PreferencesLoader and ignores the installations, app info and settings source
     * passed in. The library's RemoteSettings also fetches from the settings server once its
     * cached values expire.
     */
    override suspend fun refresh() {
        PreferencesLoader(store).load()
    }
}
