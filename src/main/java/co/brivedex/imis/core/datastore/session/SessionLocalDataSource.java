/*
 * Holds the access and refresh tokens: the current methods return each token as a String through a
 * suspend call, saveTokens stores an AuthTokens value and clear removes the stored state.
 */
package co.brivedex.imis.core.datastore.session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import nb.h_2;

public interface SessionLocalDataSource {
    h_2 getAccessToken();

    h_2 getRefreshToken();

    Object currentAccessToken(Continuation<? super String> $completion);

    Object currentRefreshToken(Continuation<? super String> $completion);

    Object saveTokens(
            AuthTokens tokens,
            Continuation<? super Unit> $completion);

    Object clear(
            Continuation<? super Unit> $completion);
}
