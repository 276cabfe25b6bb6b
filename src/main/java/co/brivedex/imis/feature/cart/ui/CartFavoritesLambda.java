/*
 * Defers one of two remove-confirmation content functions, picked by $r8$classId, until invoke()
 * supplies an argument cast to o_2 and an Integer unboxed to int.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;

import app.ui.runtime.o_2;

import ta.a_2;
import ta.e_2;

public final class CartFavoritesLambda implements e_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    public final int f$0;
    public final a_2 f$1;
    public final a_2 f$2;

    /**
     * The last argument is the case id: 0 calls CartScreenKt.showRemoveItemDialog and any other
     * value calls the favorites sheet; i4 is passed through unchanged as the third argument.
     */
    public CartFavoritesLambda(a_2 contentSlot, a_2 contentSlot2, int i4, int i5) {
        this.$r8$classId = i5;
        this.f$1 = contentSlot;
        this.f$2 = contentSlot2;
        this.f$0 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.showRemoveItemDialog(this.f$1, this.f$2, this.f$0, composer, iIntValue);
            default:
                return FavoritesScreenKt.renderRemoveFavoriteConfirmSheet(this.f$1, this.f$2, this.f$0, composer, iIntValue);
        }
    }
}
