/*
 * User and screen actions for the wallet: loading, the charge sheet and amount entry, charging,
 * choosing a bank, and dismissing sheets or errors.
 */
package co.brivedex.imis.feature.wallet.presentation

import co.brivedex.imis.feature.wallet.domain.model.WalletBank

sealed interface WalletUiEvent {

    data object Load : WalletUiEvent
    data object ShowChargeSheet : WalletUiEvent
    data object DismissChargeSheet : WalletUiEvent
    /**
     * Carries raw text, not a number.
     */
    data class ChargeAmountChanged(val value: String) : WalletUiEvent

    data object ChargeWallet : WalletUiEvent

    data class BankSelected(val bank: WalletBank) : WalletUiEvent
    data object DismissBankSheet : WalletUiEvent

    data object DismissError : WalletUiEvent
}
