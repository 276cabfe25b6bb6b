package co.brivedex.imis.core.network.refresh

import co.brivedex.imis.core.datastore.session.AuthTokens

interface TokenRefresher {
    /**
     * A suspend function: it suspends until the refresh completes and returns the new tokens.
     */
    suspend fun refresh(refreshToken: String): AuthTokens
}
