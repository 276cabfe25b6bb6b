/*
 * Contract for a stored checkout session: getSession exposes it as an h_2, and current, update and
 * clear are Kotlin suspend functions whose Continuation parameters carry the result.
 */
package co.brivedex.imis.core.datastore.checkout;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import nb.h_2;

import ta.c_2;

public interface CheckoutSessionDataSource {
    h_2 getSession();

    Object current(
            Continuation<? super CheckoutSession> $completion);

    Object update(
            c_2 slot,
            Continuation<? super Unit> $completion);

    Object clear(
            Continuation<? super Unit> $completion);
}
