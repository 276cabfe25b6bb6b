/*
 * Holds a model object, a boolean, an r_2 and two ints for one of three card-rendering functions.
 * invoke() forwards them with its first argument cast to o_2 and its second unboxed to int.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.cart.domain.model.CartDetails;
import co.brivedex.imis.feature.orders.presentation.OrderTab;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.domain.model.CartTotals;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;

import app.ui.runtime.o_2;

import q1.r_2;

import ta.e_2;

public final class CartOrdersLambda implements e_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    /**
     * Typed Object because it holds a CartDetails for id 0, an OrderTab for id 1 and a CartTotals
     * for any other id; a mismatch fails with ClassCastException in invoke().
     */
    public final Object f$0;
    public final r_2 f$1;
    public final int f$2;
    public final int f$3;
    public final boolean f$4;

    /**
     * The last argument is the case id; the OrderTab constructor below also sets id 1.
     */
    public CartOrdersLambda(Object obj, boolean z10, r_2 modifier, int i4, int i5, int i6) {
        this.$r8$classId = i6;
        this.f$0 = obj;
        this.f$4 = z10;
        this.f$1 = modifier;
        this.f$2 = i4;
        this.f$3 = i5;
    }

    public CartOrdersLambda(boolean z10, OrderTab orderTab, r_2 modifier, int i4, int i5) {
        this.$r8$classId = 1;
        this.f$4 = z10;
        this.f$0 = orderTab;
        this.f$1 = modifier;
        this.f$2 = i4;
        this.f$3 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.paymentDetailsCard((CartDetails) this.f$0, this.f$4, this.f$1, this.f$2, this.f$3, (o_2) obj, iIntValue);
            case 1:
                // Only this case passes the boolean before the model object.
                return OrdersScreenKt.renderOrderTabItem(this.f$4, (OrderTab) this.f$0, this.f$1, this.f$2, this.f$3, (o_2) obj, iIntValue);
            default:
                return PaymentScreenKt.renderCartTotalsCard((CartTotals) this.f$0, this.f$4, this.f$1, this.f$2, this.f$3, (o_2) obj, iIntValue);
        }
    }
}
