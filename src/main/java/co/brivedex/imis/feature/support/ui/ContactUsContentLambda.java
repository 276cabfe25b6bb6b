/*
 * Packages contact-us UI state, a state holder and a callback as a three-argument content
 * function; the constructor used fixes the kind, and so which content renderer invoke calls.
 */
package co.brivedex.imis.feature.support.ui;

import c0.t_2;

import co.brivedex.imis.feature.support.presentation.ContactUsUiState;

import app.ui.runtime.g1_2;
import app.ui.runtime.o_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactUsContentLambda implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ContactUsUiState uiState;
    public final g1_2 state;
    public final Function1 callback;

    /**
     * This overload always sets kind 1, so invoke renders the sheet content.
     */
    public ContactUsContentLambda(ContactUsUiState uiState, g1_2 state, Function1 callback) {
        this.kind = 1;
        this.uiState = uiState;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The first argument is cast to a different type in each branch, so a kind-0 instance must get
     * a t_2 first and a kind-1 instance an a_2, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ContactUsRouteKt.contactUsFormContent(this.uiState, this.callback, this.state, (t_2) p0, (o_2) p1, (Integer) p2);
            default:
                return ContactUsRouteKt.contactUsSheetContent(this.uiState, this.state, this.callback, (androidx.compose.material3.a_2) p0, (o_2) p1, (Integer) p2);
        }
    }

    /**
     * Takes the same values with callback and state swapped and sets kind 0, so invoke renders the
     * form content; swapping those two arguments at a call site silently picks the other renderer.
     */
    public ContactUsContentLambda(ContactUsUiState uiState, Function1 callback, g1_2 state) {
        this.kind = 0;
        this.uiState = uiState;
        this.callback = callback;
        this.state = state;
    }
}
