/*
 * Declares token storage: two streams that follow the access and refresh tokens, single suspending
 * reads of each, saving an AuthTokens value, and clearing.
 */
package co.brivedex.imis.core.datastore.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface SessionLocalDataSource {
    /**
     * Null means no token is stored.
     */
    val accessToken: Flow<String?>
    val refreshToken: Flow<String?>
    /**
     * These two methods suspend for a single read, unlike the two getters above.
     */
    suspend fun currentAccessToken(): String?
    suspend fun currentRefreshToken(): String?
    suspend fun saveTokens(tokens: AuthTokens)
    /**
     * Removes both tokens.
     */
    suspend fun clear()
}
