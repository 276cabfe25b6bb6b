package co.brivedex.imis.core.network.refresh

import co.brivedex.imis.core.datastore.session.AuthTokens

interface TokenRefresher {
    /**
     * Suspending form: the tokens may arrive through the continuation rather than the return
     * value.
     */
    suspend fun refresh(refreshToken: String): AuthTokens
}
