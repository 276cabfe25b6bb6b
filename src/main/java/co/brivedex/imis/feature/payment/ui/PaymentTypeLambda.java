/*
 * Keeps a callback, a payment type and an index, and on a no-argument call hands the callback and
 * type to paymentTypeRow for index 0 or paymentTypeSelected otherwise.
 */
package co.brivedex.imis.feature.payment.ui;

import co.brivedex.imis.feature.payment.domain.model.PaymentType;

import ta.c_2;

/**
 * Payment-type lambda bodies of the payment screen, chosen by index.
 */
public final class PaymentTypeLambda implements ta.a_2 {

    public final int index;
    public final c_2 callback;
    public final PaymentType paymentType;

    /**
     * The index is passed in explicitly, not implied by argument order, so any value other than 0,
     * such as 5, selects paymentTypeSelected.
     */
    public PaymentTypeLambda(c_2 callback, PaymentType paymentType, int index) {
        this.index = index;
        this.callback = callback;
        this.paymentType = paymentType;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PaymentScreenKt.paymentTypeRow(callback, paymentType);
            default:
                return PaymentScreenKt.paymentTypeSelected(callback, paymentType);
        }
    }
}
