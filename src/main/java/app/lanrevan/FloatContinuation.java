/*
 * Suspension frame for FloatHandler.handle. It keeps the handler, the resume result and the label,
 * and on resumption sets label's sign bit and re-enters handle with 0.0f and itself.
 */
package app.lanrevan;

import b3.FloatHandler;

import ka.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public final FloatHandler handler;

    public Object result;

    public int label;

    public FloatContinuation(FloatHandler floatHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = floatHandler;
    }

    @Override // ka.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(0.0f, this);
    }
}
