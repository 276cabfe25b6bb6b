/*
 * Independent switches for the online, local and wallet payment options.
 */
package co.brivedex.imis.core.config.domain

data class PaymentMethods(
    val onlinePay: Boolean, val localPay: Boolean, val walletPay: Boolean
)
