/*
 * Keeps the wallet screen's state in one StateFlow and sends one-off effects through a buffered
 * channel, while the paged transaction list is cached in the view model's scope. UI events arrive
 * through onEvent, which either edits state directly or starts a coroutine that calls a use case
 * and folds its AppResult back into state, turning failures into an error message. Opening the
 * charge sheet starts a bank fetch at most once at a time, and a charge needs a digit-only amount
 * and, when the state requires it, a chosen bank before the request is sent.
 */
package co.brivedex.imis.feature.wallet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WalletViewModel(
    private val getWalletInfoUseCase: GetWalletInfoUseCase,
    private val getWalletTransactionsUseCase: GetWalletTransactionsUseCase,
    private val getWalletBanksUseCase: GetWalletBanksUseCase,
    private val chargeWalletUseCase: ChargeWalletUseCase,
    private val deepLinkScheme: String,
) : ViewModel() {

    private val _state = MutableStateFlow(WalletUiState())
    val state: StateFlow<WalletUiState> = _state.asStateFlow()

    private val _effect = Channel<WalletUiEffect>(Channel.BUFFERED)
    val effect: Flow<WalletUiEffect> = _effect.receiveAsFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that restarts reuses them
     * instead of paging from scratch.
     */
    val transactions = getWalletTransactionsUseCase()
        .cachedIn(viewModelScope)

    /**
     * Kept so chargeWallet can ignore a charge event while the previous request is still running,
     * so a second tap does not start a second request.
     */
    private var chargeJob: Job? = null

    init {
        onEvent(WalletUiEvent.Load)
    }

    fun onEvent(event: WalletUiEvent) {
        when (event) {
            WalletUiEvent.Load -> loadWalletInfo()
            WalletUiEvent.ShowChargeSheet -> {
                _state.update { it.copy(showChargeSheet = true, error = null) }
                loadBanksIfNeeded()
            }

            // The bank list is left in place, so reopening the sheet does not fetch the banks
            // again.
            WalletUiEvent.DismissChargeSheet -> _state.update {
                it.copy(
                    isCharging = false,
                    chargeAmount = "",
                    showChargeSheet = false,
                    selectedBank = null,
                    showBankSheet = false,
                )
            }

            // Only digits are kept from the typed amount
            is WalletUiEvent.ChargeAmountChanged -> _state.update {
                // For example, typing "12,000" stores "12000".
                it.copy(chargeAmount = event.value.filter { char -> char.isDigit() })
            }

            is WalletUiEvent.BankSelected -> _state.update {
                it.copy(selectedBank = event.bank, showBankSheet = false, error = null)
            }

            WalletUiEvent.DismissBankSheet -> _state.update {
                it.copy(showBankSheet = false)
            }

            WalletUiEvent.ChargeWallet -> chargeWallet()
            WalletUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadWalletInfo() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            when (val result = getWalletInfoUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, balance = result.data.balance)
                }

                is AppResult.Failure -> _state.update {
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }

    private fun loadBanksIfNeeded() {
        // Returns early when banks are already loaded or a fetch is running; an empty successful
        // list leaves banks empty, so the next opening fetches again.
        if (_state.value.banks.isNotEmpty() || _state.value.isLoadingBanks) return
        viewModelScope.launch {
            _state.update { it.copy(isLoadingBanks = true) }
            when (val result = getWalletBanksUseCase()) {
                is AppResult.Success -> {
                    val banks = result.data
                    _state.update {
                        it.copy(
                            isLoadingBanks = false,
                            banks = banks.toImmutableList(),
                            selectedBank = banks.singleOrNull(),
                        )
                    }
                }

                is AppResult.Failure -> _state.update {
                    it.copy(isLoadingBanks = false, error = result.error.message)
                }
            }
        }
    }

    private fun chargeWallet() {
        if (chargeJob?.isActive == true) return
        val currentState = _state.value
        // A blank amount, or one too large for Long, makes toLongOrNull return null and the charge
        // silently does nothing; "0" still passes as 0.
        val amount = currentState.chargeAmount.toLongOrNull() ?: return
        // Instead of charging, the bank sheet is opened so the user can pick a bank first.
        if (currentState.requiresBankSelection && currentState.selectedBank == null) {
            _state.update { it.copy(showBankSheet = true, error = null) }
            return
        }
        // Falls back to the only bank when none was selected; with no selection and zero or
        // several banks the code is null and is passed on as null.
        val bankUniqueCode = currentState.selectedBank?.uniqueCode
            ?: currentState.banks.singleOrNull()?.uniqueCode
        chargeJob = viewModelScope.launch {
            _state.update { it.copy(isCharging = true, error = null) }
            when (
                val result = chargeWalletUseCase(
                    amount,
                    bankUniqueCode,
                    "$deepLinkScheme://wallet-result",
                )
            ) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            isCharging = false,
                            chargeAmount = "",
                            showChargeSheet = false,
                        )
                    }
                    val paymentUrl = result.data.paymentUrl
                    // A success with no usable URL is shown as an error with the response message,
                    // after the sheet has already been closed.
                    if (paymentUrl.isNullOrBlank()) {
                        _state.update { currentState ->
                            currentState.copy(error = result.data.message)
                        }
                    } else {
                        // receiveAsFlow hands each effect to only one collector, and the buffered
                        // channel holds effects sent while nobody is collecting.
                        _effect.send(WalletUiEffect.OpenPaymentUrl(paymentUrl))
                    }
                }

                is AppResult.Failure -> _state.update {
                    it.copy(isCharging = false, error = result.error.message)
                }
            }
        }
    }
}
