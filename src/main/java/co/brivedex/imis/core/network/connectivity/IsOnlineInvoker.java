/*
 * Captures a checker and its callback at construction and does nothing until invoke() runs, which
 * forwards both to AndroidConnectivityChecker$isOnline$1.unregisterCallback and returns that
 * call's result unchanged.
 */
package co.brivedex.imis.core.network.connectivity;

import ta.a_2;

// Function object that hands the checker and its network callback to unregisterCallback
public final class IsOnlineInvoker implements a_2 {
    public final AndroidConnectivityChecker checker;
    public final AndroidConnectivityChecker$isOnline$1$callback$1 callback;

    public IsOnlineInvoker(AndroidConnectivityChecker checker, AndroidConnectivityChecker$isOnline$1$callback$1 callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so the pair handed over here is always the one given to the
        // constructor.
        return AndroidConnectivityChecker$isOnline$1.unregisterCallback(this.checker, this.callback);
    }
}
