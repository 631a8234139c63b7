/*
 * Reads the first snapshot of the store's data and passes it to updateConfigs.
 */
package app.config

import kotlinx.coroutines.flow.first

class PreferencesLoader(
    private val dataStore: PreferenceStore,
) {
    suspend fun load() {
        val preferences = dataStore.dataStore.data.first().toPreferences()
        dataStore.updateConfigs(preferences)
    }
}
