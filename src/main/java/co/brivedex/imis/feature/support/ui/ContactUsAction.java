/*
 * Binds a callback, a string argument and a state holder into a no-argument click action that
 * forwards all three to a contact-us click handler when invoked.
 */
package co.brivedex.imis.feature.support.ui;

import app.ui.runtime.g1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactUsAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 callback;
    public final String argument;
    public final g1_2 state;

    public ContactUsAction(Function1 callback, String argument, g1_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Kind 0 calls the primary contact handler and any other kind calls the secondary one, each
     * getting the same three captured values in the same order.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContactUsRouteKt.onPrimaryContactClick(this.callback, this.argument, this.state);
            default:
                return ContactUsRouteKt.onSecondaryContactClick(this.callback, this.argument, this.state);
        }
    }
}
