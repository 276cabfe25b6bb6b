package co.brivedex.imis.core.config.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import co.brivedex.imis.core.config.data.mapper.toCache
import co.brivedex.imis.core.config.data.mapper.toDomain
import co.brivedex.imis.core.config.domain.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.io.IOException

class PreferencesAppConfigLocalDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) : AppConfigLocalDataSource {

    companion object {
        private val APP_CONFIG = stringPreferencesKey("app_config")
    }

    override val appConfig: Flow<AppConfig?> = dataStore.data
        .catch {
            // An IOException while reading is treated as an empty store, so the flow emits null
            // instead of failing; any other error still propagates.
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            preferences[APP_CONFIG]
                ?.let { decodeCacheOrNull(it) }
                ?.toDomain()
        }

    override suspend fun saveAppConfig(config: AppConfig) {
        val encoded = json.encodeToString(
            serializer = AppConfigCache.serializer(),
            value = config.toCache()
        )

        dataStore.edit { preferences ->
            preferences[APP_CONFIG] = encoded
        }
    }

    override suspend fun getAppConfig(): AppConfig? {
        // Unlike appConfig, this read does not catch an IOException, so it reaches the caller.
        return dataStore.data.first()[APP_CONFIG]
            ?.let { decodeCacheOrNull(it) }
            ?.toDomain()
    }

    override suspend fun clearAppConfig() {
        dataStore.edit { preferences ->
            preferences.remove(APP_CONFIG)
        }
    }

    private fun decodeCacheOrNull(value: String): AppConfigCache? {
        return try {
            json.decodeFromString(
                deserializer = AppConfigCache.serializer(),
                string = value
            )
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
