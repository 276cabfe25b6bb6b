/*
 * Contract for running an API call, passed as an ActionSlot, as a suspending operation that yields
 * an AppResult. The methods differ in name and result type: three generic forms produce a T,
 * envelopeWithMessage wraps T in an EnvelopeResult, and the two unit forms yield Unit or a String.
 */
package co.brivedex.imis.core.network.call;

import co.brivedex.imis.core.common.result.AppResult;

import lang.Unit;

import coroutines.Continuation;

import functions.ActionSlot;

public interface SafeApiCaller {
    <T> Object body(ActionSlot actionSlot, Continuation<? super AppResult<? extends T>> continuation);

    <T> Object envelope(ActionSlot actionSlot, Continuation<? super AppResult<? extends T>> continuation);

    <T> Object envelopeWithMessage(ActionSlot actionSlot, Continuation<? super AppResult<EnvelopeResult<T>>> continuation);

    <T> Object nullableEnvelope(ActionSlot actionSlot, Continuation<? super AppResult<? extends T>> continuation);

    Object unitEnvelope(ActionSlot actionSlot, Continuation<? super AppResult<Unit>> continuation);

    /**
     * Unlike unitEnvelope, the result carries a String instead of Unit.
     */
    Object unitEnvelopeWithMessage(ActionSlot actionSlot, Continuation<? super AppResult<String>> continuation);
}
