/*
 * Singleton coroutine context element whose float value is always 0.0f. fold applies the function
 * once, to the initial value and this element. get, minusKey and plus delegate to
 * ContextElementDefaults, passing this element.
 */
package app.lanrevan;

import d8.ContextElementDefaults;

import ia.CoroutineContext;
import ia.CoroutineContextElement;
import ia.CoroutineContextKey;

import q1.FloatElement;

import ta.Function2;

public final class ZeroFloatElement implements FloatElement {

    /**
     * Shared instance; the class has no state, so one object serves every caller.
     */
    public static final ZeroFloatElement INSTANCE = new ZeroFloatElement();

    @Override // ia.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override // q1.FloatElement
    public final float getFloatValue() {
        return 0.0f;
    }

    @Override // ia.CoroutineContext
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override // ia.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override // ia.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
