/*
 * Stores the access and refresh tokens under two string keys in a Preferences DataStore. The Flow
 * properties follow every change, and the current functions take one snapshot. Saving and clearing
 * each happen in a single edit, so both keys change together.
 */
package co.brivedex.imis.core.datastore.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps the session tokens in the shared preferences DataStore.
 */
class PreferencesSessionLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) : SessionLocalDataSource {

    /**
     * Emits null while the key is absent, and a new value after every DataStore write, including
     * writes to unrelated keys.
     */
    override val accessToken: Flow<String?> = dataStore.data.map { it[ACCESS_TOKEN] }

    override val refreshToken: Flow<String?> = dataStore.data.map { it[REFRESH_TOKEN] }

    /**
     * first() reads the latest stored snapshot once and then stops collecting.
     */
    override suspend fun currentAccessToken(): String? = dataStore.data.first()[ACCESS_TOKEN]

    override suspend fun currentRefreshToken(): String? = dataStore.data.first()[REFRESH_TOKEN]

    /**
     * A null refresh token removes any stored one, so an old refresh token never outlives the
     * access token it came with.
     */
    override suspend fun saveTokens(tokens: AuthTokens) {
        // Both keys change in one atomic edit, so readers never see a new access token paired with
        // the previous refresh token.
        dataStore.edit { prefs ->
            prefs[ACCESS_TOKEN] = tokens.accessToken
            val refresh = tokens.refreshToken
            if (refresh == null) prefs.remove(REFRESH_TOKEN) else prefs[REFRESH_TOKEN] = refresh
        }
    }

    override suspend fun clear() {
        // Removes only these two keys; other entries in the same DataStore are kept.
        dataStore.edit { prefs ->
            prefs.remove(ACCESS_TOKEN)
            prefs.remove(REFRESH_TOKEN)
        }
    }

    private companion object {
        /**
         * The key names are the stored identity, so renaming one leaves tokens saved earlier
         * unreadable.
         */
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    }
}
