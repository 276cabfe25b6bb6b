/*
 * Inputs the payment screen sends: setup, discount code edits, bank sheet and choice, pay type,
 * paying, error dismissal and payment verification.
 */
package co.brivedex.imis.feature.payment.presentation

import co.brivedex.imis.feature.payment.domain.model.Bank

sealed interface PaymentUiEvent {
    /**
     * Carries the same address, method, delivery time and note that SaveOrderAtPaymentUseCase
     * takes, with the last two nullable.
     */
    data class Init(
        val addressId: Int,
        val methodId: Int,
        val deliveryTime: String?,
        val note: String?,
    ) : PaymentUiEvent

    data class DiscountCodeChanged(val value: String) : PaymentUiEvent
    data object ApplyDiscount : PaymentUiEvent
    data object ClearDiscount : PaymentUiEvent
    data object ShowBankSheet : PaymentUiEvent
    data object DismissBankSheet : PaymentUiEvent
    data class BankSelected(val bank: Bank) : PaymentUiEvent
    data class PayTypeSelected(val id: Int) : PaymentUiEvent
    data object Pay : PaymentUiEvent
    data object DismissError : PaymentUiEvent
    data class VerifyPayment(val orderId: Int, val status: String) : PaymentUiEvent
}
