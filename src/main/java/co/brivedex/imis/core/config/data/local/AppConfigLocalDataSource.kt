/*
 * Declares local storage for the cached app config: a write, a one-shot read, an observable flow
 * and a clear. Both readers have a nullable type, so callers must handle the case of no stored
 * config.
 */
package co.brivedex.imis.core.config.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import co.brivedex.imis.core.config.data.mapper.toCache
import co.brivedex.imis.core.config.data.mapper.toDomain
import co.brivedex.imis.core.config.domain.AppConfig
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Local persistence contract for cached application configuration.
 */
interface AppConfigLocalDataSource {
    suspend fun saveAppConfig(config: AppConfig)
    /**
     * Returns one answer per call, where appConfig is a flow to collect for changes.
     */
    suspend fun getAppConfig(): AppConfig?
    val appConfig: Flow<AppConfig?>
    suspend fun clearAppConfig()
}
