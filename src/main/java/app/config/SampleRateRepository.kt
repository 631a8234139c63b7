/*
 * Resolves a sampling rate from two sources built once in init: a local source and a remote
 * source. The remote source is given the settings source, the app info and a settings DataStore.
 * getSampleRate reads cached values without suspending, while fetchSampleRate refreshes the local
 * source and then the remote one.
 */
package app.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.info.AppInfoFactory
import app.info.DataStoreNames
import app.installations.InstallationsApi
import com.google.firebase.FirebaseApp
import kotlin.coroutines.CoroutineContext

class SampleRateRepository(
    firebaseApp: FirebaseApp,
    configProvider: CoroutineContext,
    remoteProvider: CoroutineContext,
    installer: InstallationsApi
) {
    companion object {
        /**
         * The delegate keeps one store per context for this name, and a corrupt file is replaced
         * with empty preferences.
         */
        private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(
            name = DataStoreNames.settings,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }

    private val localSource: SampleRateSource
    private val remoteSource: SampleRateSource

    init {
        val context = firebaseApp.applicationContext
        val appInfo = AppInfoFactory.create(firebaseApp)
        localSource = LocalSampleRateSource(context)
        remoteSource = SettingsSource(appInfo, configProvider)
            .let {
                RemoteSampleRateSource(
                    remoteProvider,
                    installer,
                    appInfo,
                    it,
                    context.settingsStore
                )
            }
    }

    // The local value wins over the remote one; out-of-range values are ignored.
    fun getSampleRate(): Double {
        // For local 1.5 and remote 0.25, the local value is out of range, so 0.25 is returned.
        return localSource.sampleRate
                    ?.takeIf { it in 0.0..1.0 }
            ?: remoteSource.sampleRate
                ?.takeIf { it in 0.0..1.0 }
            ?: 1.0
    }

    suspend fun fetchSampleRate() {
        // The remote refresh starts only after the local one completes, and it is skipped if that
        // one throws.
        localSource.refresh()
        remoteSource.refresh()
    }
}
