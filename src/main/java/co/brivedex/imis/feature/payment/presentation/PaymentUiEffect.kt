/*
 * Payment screen actions: open a gateway URL, navigate to an order's detail, or show an error
 * message.
 */
package co.brivedex.imis.feature.payment.presentation

sealed interface PaymentUiEffect {
    data class OpenPaymentGateway(val url: String) : PaymentUiEffect
    data class NavigateToOrderDetail(val orderId: Int) : PaymentUiEffect
    data class ShowError(val message: String) : PaymentUiEffect
}
