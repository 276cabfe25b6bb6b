/*
 * Disposable that owns a coroutine scope and cancels it when disposed or when executeOperation
 * runs; onCleared does nothing.
 */
package app.ui.runtime;

import coroutines.CoroutineScope;
import coroutines.CoroutineScopes;

public final class DisposableWrapper implements Disposable {
    public final CoroutineScope scope;

    public DisposableWrapper(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void executeOperation() {
        CoroutineScope coroutineScope = this.scope;
        // A CancellableScope cancels itself directly; any other scope goes through
        // CoroutineScopes.cancel with a ScopeAction. dispose follows the same path.
        if (coroutineScope instanceof CancellableScope) {
            ((CancellableScope) coroutineScope).cancel();
        } else {
            CoroutineScopes.cancel(coroutineScope, new ScopeAction(1));
        }
    }

    @Override
    public final void dispose() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof CancellableScope) {
            ((CancellableScope) coroutineScope).cancel();
        } else {
            CoroutineScopes.cancel(coroutineScope, new ScopeAction(1));
        }
    }
}
