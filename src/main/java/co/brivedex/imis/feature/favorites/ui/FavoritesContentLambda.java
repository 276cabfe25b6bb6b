/*
 * Wraps one of two paging item content functions behind a three-argument function: id 0 goes to
 * the favorites screen and every other id goes to the wallet screen. Each target receives the
 * captured pagingItems along with the scope, the e1.o_2 value and the changed flags that were
 * passed to invoke.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import app.measure.c_2;

import ta.f_2;

/**
 * Single item content lambda bound to paging items, dispatching on {@code lambdaId}.
 */
public final class FavoritesContentLambda implements f_2 {
    public final int lambdaId;
    public final o5.b_2 pagingItems;

    public FavoritesContentLambda(o5.b_2 pagingItems, int lambdaId) {
        this.lambdaId = lambdaId;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        c_2 scope = (c_2) scopeArg;
        e1.o_2 composer = (e1.o_2) composerArg;
        int changed = (Integer) changedArg;
        switch (id) {
            case 0:
                return FavoritesScreenKt.pagingItemContent(pagingItems, scope, composer, changed);
            default:
                return WalletScreenKt.pagingItemContent(pagingItems, scope, composer, changed);
        }
    }
}
