/*
 * Keeps an enabled flag and an index, and on a three-argument call passes the flag first, then the
 * cast arguments, to paymentScreen for index 0 or paymentScreenPreview otherwise.
 */
package co.brivedex.imis.feature.payment.ui;

import c0.w0;

import app.ui.runtime.o_2;

/**
 * Scoped composable lambda bodies of the payment screen, chosen by index.
 */
public final class PaymentScreenLambda implements ta.f_2 {

    public final int index;
    public final boolean enabled;

    public PaymentScreenLambda(boolean enabled, int index) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0:
                // p1 is cast to w0 and p2 to o_2, and p3 is unboxed from Integer, so a null p3
                // throws NullPointerException.
                return PaymentScreenKt.paymentScreen(enabled, (w0) p1, (o_2) p2, ((Integer) p3).intValue());
            default:
                return PaymentScreenKt.paymentScreenPreview(enabled, (w0) p1, (o_2) p2, ((Integer) p3).intValue());
        }
    }
}
