/*
 * Captures an auth UI state, an action callback, a modifier and two int flag words. On invoke it
 * hands them, with the composer and the incoming Integer, to one of two AuthScreenKt functions
 * chosen by kind.
 */
package co.brivedex.imis.feature.auth.ui;

import co.brivedex.imis.feature.auth.presentation.AuthUiState;

import app.ui.runtime.o_2;

import q1.r_2;

import ta.c_2;
import ta.e_2;

public final class AuthStateLambda implements e_2 {
    // Selects which auth composable is restarted.
    public final int kind;
    public final AuthUiState state;
    public final c_2 onAction;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    public AuthStateLambda(AuthUiState authUiState, c_2 onAction, r_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.state = authUiState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                return AuthScreenKt.s(this.state, this.onAction, this.modifier, this.changed, this.defaults, (o_2) composer, ((Integer) obj).intValue());
            // Every kind except 0 goes to AuthScreenKt.i, so an unexpected value never fails here.
            // A non-Integer second argument fails the cast.
            default:
                return AuthScreenKt.i(this.state, this.onAction, this.modifier, this.changed, this.defaults, (o_2) composer, ((Integer) obj).intValue());
        }
    }
}
