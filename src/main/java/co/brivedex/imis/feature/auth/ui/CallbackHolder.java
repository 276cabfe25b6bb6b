package co.brivedex.imis.feature.auth.ui;

import ta.a_2;

/**
 * The callback is stored as given, with no null check, and the final field cannot be reassigned.
 */
public final class CallbackHolder {
    public final a_2 action;

    public CallbackHolder(a_2 callback) {
        this.action = callback;
    }
}
