/*
 * Holds the outcome of a wallet charge, where both fields may be null.
 */
package co.brivedex.imis.feature.wallet.domain.model

data class ChargeWalletResult(
    val paymentUrl: String?,
    val message: String?,
)
