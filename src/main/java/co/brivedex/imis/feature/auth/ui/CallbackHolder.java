/*
 * Holds one Function0 callback, fixed at construction and exposed as a final field.
 */
package co.brivedex.imis.feature.auth.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public final Function0 action;

    public CallbackHolder(Function0 callback) {
        this.action = callback;
    }
}
