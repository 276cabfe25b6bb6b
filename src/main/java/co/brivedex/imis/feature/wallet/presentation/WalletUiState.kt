/*
 * Immutable wallet screen snapshot holding balance, flags, the typed charge amount, banks and an
 * error; canCharge decides from the amount and bank fields whether charging is allowed.
 */
package co.brivedex.imis.feature.wallet.presentation

import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WalletUiState(
    val balance: Long = 0L,
    val isLoading: Boolean = false,
    val isCharging: Boolean = false,
    val chargeAmount: String = "",
    val showChargeSheet: Boolean = false,
    val banks: ImmutableList<WalletBank> = persistentListOf(),
    val selectedBank: WalletBank? = null,
    val showBankSheet: Boolean = false,
    val isLoadingBanks: Boolean = false,
    val error: String? = null,
) {

    val canCharge: Boolean
        get() {
            // Empty, non-numeric or overflowing text yields false; "500" with two banks still
            // needs a selected bank.
            val amount = chargeAmount.toLongOrNull() ?: return false
            if (amount <= 0) return false
            return if (requiresBankSelection) selectedBank != null else true
        }

    /**
     * Zero or one bank needs no choice.
     */
    val requiresBankSelection: Boolean
        get() = banks.size > 1
}
