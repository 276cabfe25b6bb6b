/*
 * Stores a row's text, two long values, an r_2 and two ints so that invoke() can render the row
 * through the cart screen or the payment screen, picked by $r8$classId.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;

import app.ui.runtime.o_2;

import q1.r_2;

import ta.e_2;

public final class CartPaymentLambda implements e_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    public final int f$0;
    public final int f$1;
    public final r_2 f$2;
    public final long f$3;
    public final String f$4;
    public final long f$5;

    /**
     * The fields are filled out of parameter order, with j10 into f$5 and j11 into f$3. invoke()
     * passes str, f$5 and f$3, so each target gets str, j10 and j11 in the constructor's order. i6
     * is the case id, and 0 selects the cart row.
     */
    public CartPaymentLambda(String str, long j10, long j11, r_2 modifier, int i4, int i5, int i6) {
        this.$r8$classId = i6;
        this.f$0 = i4;
        this.f$1 = i5;
        this.f$2 = modifier;
        this.f$3 = j11;
        this.f$4 = str;
        this.f$5 = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.renderDetailRow(this.f$4, this.f$5, this.f$3, this.f$2, this.f$0, this.f$1, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return PaymentScreenKt.renderPaymentDetailRow(this.f$4, this.f$5, this.f$3, this.f$2, this.f$0, this.f$1, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
