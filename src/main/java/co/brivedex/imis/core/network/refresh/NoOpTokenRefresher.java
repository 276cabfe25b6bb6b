/*
 * Implements TokenRefresher by returning null at once, so callers never suspend and get no new
 * tokens.
 */
package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.AuthTokens;

import kotlin.coroutines.Continuation;

public final class NoOpTokenRefresher implements TokenRefresher {
    @Override
    public Object refresh(String refreshToken, Continuation<? super AuthTokens> continuation) {
        return null;
    }
}
