/*
 * Exchanges a refresh token for new AuthTokens, in continuation-passing form so implementations
 * may suspend.
 */
package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.AuthTokens;

import coroutines.Continuation;

public interface TokenRefresher {
    Object refresh(String refreshToken, Continuation<? super AuthTokens> continuation);
}
