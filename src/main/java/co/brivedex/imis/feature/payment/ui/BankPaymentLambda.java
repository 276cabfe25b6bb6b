/*
 * Holds one bank and one callback and, when invoked with no arguments, forwards both to one of two
 * PaymentScreenKt functions. The constructor that built the instance fixes which one.
 */
package co.brivedex.imis.feature.payment.ui;

import co.brivedex.imis.feature.payment.domain.model.Bank;

import ta.c_2;

/**
 * Bank-related lambda bodies of the payment screen; the constructor used picks the body.
 */
public final class BankPaymentLambda implements ta.a_2 {

    public final int index;
    public final Bank bank;
    public final c_2 callback;

    public BankPaymentLambda(Bank bank, c_2 callback) {
        index = 1;
        this.bank = bank;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PaymentScreenKt.bankPaymentRow(bank, callback);
            default:
                return PaymentScreenKt.bankPaymentSelected(bank, callback);
        }
    }

    /**
     * Argument order picks the body. Callback first sets index 0 for bankPaymentRow, and bank
     * first sets index 1 for bankPaymentSelected.
     */
    public BankPaymentLambda(c_2 callback, Bank bank) {
        index = 0;
        this.callback = callback;
        this.bank = bank;
    }
}
