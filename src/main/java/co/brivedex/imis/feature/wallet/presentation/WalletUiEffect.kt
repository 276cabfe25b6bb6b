/*
 * One-off screen actions: show an error message or open a payment URL.
 */
package co.brivedex.imis.feature.wallet.presentation

sealed interface WalletUiEffect {
    data class ShowError(val message: String) : WalletUiEffect

    data class OpenPaymentUrl(val url: String) : WalletUiEffect
}
