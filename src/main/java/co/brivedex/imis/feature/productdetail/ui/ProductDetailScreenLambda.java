/*
 * Adapts one of two composable content functions to a two-argument callable. The value, modifier
 * and both stored $changed ints are captured at construction. invoke unpacks the composer and an
 * int from its arguments and forwards everything to the banner or balance-card function that $kind
 * selects.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import app.ui.runtime.Composer;

import modifier.Modifier;

import functions.Function2;

public final class ProductDetailScreenLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $kind;
    public final long value;
    public final Modifier modifier;

    public ProductDetailScreenLambda(long value, Modifier modifier, int changed, int changed1, int kind) {
        this.$kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind 0 renders the offer banner, any other kind the wallet balance card
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing changedObject throws NullPointerException if it is null, and the cast
                // throws ClassCastException if it is not an Integer.
                int changed = (Integer) changedObject;
                return ProductDetailScreenKt.amazingOfferBannerContent(this.value, this.modifier, this.$changed, this.$changed1, composer, changed);
            }
        }
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        return WalletScreenKt.renderBalanceCard(this.value, this.modifier, this.$changed, this.$changed1, composer, changed);
    }
}
