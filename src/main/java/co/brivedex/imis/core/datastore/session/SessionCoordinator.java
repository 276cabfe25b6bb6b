/*
 * Exposes a login-required value and a suspend callback, onUnauthorized, that is run when
 * authorization is rejected.
 */
package co.brivedex.imis.core.datastore.session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import nb.o0_2;

public interface SessionCoordinator {
    o0_2 getLoginRequired();

    Object onUnauthorized(
            Continuation<? super Unit> $completion);
}
