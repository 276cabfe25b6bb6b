/*
 * Bundles a string, a modifier and two int flag words so that one two-argument callback can later
 * pass them, with the composer and int it receives, to AuthScreenKt.u or CartScreenKt.m. The kind
 * field picks the target, and the other fields pass through unchanged.
 */
package co.brivedex.imis.feature.auth.ui;

import co.brivedex.imis.feature.cart.ui.CartScreenKt;

import app.ui.runtime.o_2;

import q1.r_2;

import ta.e_2;

public final class AuthOrCartLambda implements e_2 {
    // Selects which screen's composable is restarted.
    public final int kind;
    public final String text;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    public AuthOrCartLambda(String str, r_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                return AuthScreenKt.u(this.text, this.modifier, this.changed, this.defaults, (o_2) composer, ((Integer) obj).intValue());
            // Any kind other than 0 lands here, not just 1.
            default:
                return CartScreenKt.m(this.text, this.modifier, this.changed, this.defaults, (o_2) composer, ((Integer) obj).intValue());
        }
    }
}
