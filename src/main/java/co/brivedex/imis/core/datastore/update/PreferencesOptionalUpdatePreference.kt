/*
 * Persists a single boolean under one fixed Preferences key. setSkipOptionalUpdate writes it
 * through an edit transaction, and shouldSkipOptionalUpdate reads one snapshot of the stored data.
 */
package co.brivedex.imis.core.datastore.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class PreferencesOptionalUpdatePreference(
    private val dataStore: DataStore<Preferences>,
) : OptionalUpdatePreference {

    override suspend fun setSkipOptionalUpdate(skip: Boolean) {
        dataStore.edit { it[Companion.SKIP_OPTIONAL_UPDATE] = skip }
    }

    /**
     * A key that was never written reads as null, so the result is false until true has been
     * stored.
     */
    override suspend fun shouldSkipOptionalUpdate(): Boolean =
        dataStore.data.first()[SKIP_OPTIONAL_UPDATE] == true

    private companion object {
        val SKIP_OPTIONAL_UPDATE = booleanPreferencesKey("skip_optional_app_update")
    }
}
