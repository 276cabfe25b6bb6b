/*
 * Serializable record of three independent on/off switches, one per payment option.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsCache(
    val onlinePay: Boolean,
    val localPay: Boolean,
    val walletPay: Boolean,
)
