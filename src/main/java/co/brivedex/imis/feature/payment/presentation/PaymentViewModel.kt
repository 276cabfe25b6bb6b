/*
 * Drives the checkout payment screen. UI events enter through onEvent, which either edits the
 * single PaymentUiState in _state or launches a coroutine in viewModelScope that calls the
 * payment, cart and config use cases and writes their results back. One-off outcomes such as
 * errors, gateway redirects and navigation go out through the effect channel instead of state.
 * Init has to come first, because it stores the address, method, delivery time and note that the
 * totals and the saved order depend on. It also starts loading payment types, banks and base
 * totals. Totals are always recomputed from the current cart by the discount preview use case.
 */
package co.brivedex.imis.feature.payment.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.ApplyDiscount
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.BankSelected
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.ClearDiscount
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.DiscountCodeChanged
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.DismissBankSheet
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.DismissError
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.Init
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.Pay
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.PayTypeSelected
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.ShowBankSheet
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent.VerifyPayment
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * context is used only to read string resources. deepLinkScheme becomes the prefix of the callback
 * URL that pay() hands to payOrderUseCase.
 */
class PaymentViewModel(
    private val context: Context,
    private val getBanksUseCase: GetBanksUseCase,
    private val payOrderUseCase: PayOrderUseCase,
    private val saveOrderUseCase: SaveOrderAtPaymentUseCase,
    private val applyDiscountPreviewUseCase: ApplyDiscountPreviewUseCase,
    private val getPaymentResultUseCase: GetPaymentResultUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
    private val deepLinkScheme: String,
) : ViewModel() {

    /**
     * All changes go through update, so edits from concurrent coroutines are applied to the latest
     * value instead of overwriting each other.
     */
    private val _state = MutableStateFlow(PaymentUiState())
    val state: StateFlow<PaymentUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets send queue effects while no collector is active. receiveAsFlow delivers each
     * effect once, to one collector, so a redirect or navigation is not replayed to a second
     * collector.
     */
    private val _effect = Channel<PaymentUiEffect>(Channel.BUFFERED)
    val effect: Flow<PaymentUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: PaymentUiEvent) {
        when (event) {
            is Init -> {
                // The Init inputs are stored before loading starts, so later reads of addressId by
                // refreshTotals and pay() see them.
                _state.update { it.copy(
                    addressId = event.addressId,
                    methodId = event.methodId,
                    deliveryTime = event.deliveryTime,
                    note = event.note,
                ) }
                loadPaymentData()
            }
            is PayTypeSelected -> {
                _state.update { it.copy(selectedPayTypeId = event.id) }
                // 49 is the online (bank gateway) payment type
                if (event.id == 49) {
                    // The bank list is read after the type is stored. One bank is chosen without
                    // asking and several open the sheet. With none, nothing happens, and a later
                    // Pay emits the gateway-required error.
                    val s = _state.value
                    when {
                        s.banks.size == 1 -> _state.update { it.copy(selectedBank = s.banks.first()) }
                        s.banks.size > 1  -> _state.update { it.copy(showBankSheet = true) }
                    }
                } else {
                    // Other types carry no bank, so any earlier choice is cleared.
                    _state.update { it.copy(selectedBank = null) }
                }
            }
            is BankSelected -> _state.update { it.copy(selectedBank = event.bank, showBankSheet = false) }

            ShowBankSheet    -> _state.update { it.copy(showBankSheet = true) }
            DismissBankSheet -> _state.update { it.copy(showBankSheet = false) }

            is DiscountCodeChanged -> {
                // This is read before the update, because the update resets discountApplied. Any
                // edit to the code invalidates an applied discount and clears its error.
                val wasApplied = _state.value.discountApplied
                _state.update { it.copy(
                    discountCode = event.value,
                    discountApplied = false,
                    discountError = "",
                ) }
                // The order is then saved without the code, so the totals drop its discount too.
                if (wasApplied) refreshTotals(null)
            }
            ApplyDiscount -> applyDiscount()
            ClearDiscount -> {
                _state.update { it.copy(
                    discountCode = "",
                    discountApplied = false,
                    discountError = "",
                ) }
                // This always re-previews totals without a code, even if no code was applied,
                // unlike DiscountCodeChanged which refreshes only when one was.
                refreshTotals(null)
            }

            Pay -> pay()

            is VerifyPayment -> verifyPayment(event.orderId, event.status)

            DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadPaymentData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }

            // A null config or a null paymentMethods leaves the type list empty, so nothing can be
            // selected and Pay does nothing.
            val config = getCachedAppConfigUseCase()
            val types = buildList {
                // 49: online, 48: on delivery, 50: wallet
                if (config?.paymentMethods?.onlinePay == true) {
                    add(PaymentType(49, context.getString(R.string.payment_type_online)))
                }
                if (config?.paymentMethods?.localPay == true) {
                    add(PaymentType(48, context.getString(R.string.payment_type_on_delivery)))
                }
                if (config?.paymentMethods?.walletPay == true) {
                    add(PaymentType(50, context.getString(R.string.payment_type_wallet)))
                }
            }
            // A failed bank fetch is treated as an empty list, with no error shown.
            val banks = (getBanksUseCase() as? AppResult.Success)?.data ?: emptyList()

            // The selected pay type is reset on every load. A single bank is preselected, matching
            // what PayTypeSelected does for online.
            _state.update { it.copy(
                isLoading         = false,
                payTypes          = types.toImmutableList(),
                selectedPayTypeId = null,
                banks             = banks.toImmutableList(),
                selectedBank      = if (banks.size == 1) banks.first() else null,
            ) }

            // Base totals have no discount code. They load after isLoading is cleared and show
            // progress through isLoadingTotals instead.
            refreshTotals(null)
        }
    }

    private fun applyDiscount() {
        viewModelScope.launch {
            _state.update { it.copy(isApplyingDiscount = true, discountError = "") }
            // This snapshot is taken after the spinner flag is set. Its discountCode is the one
            // sent to the preview and compared against afterwards.
            val s = _state.value
            val cartItems = observeCartItemsUseCase().first()
            // An addressId of 0 counts as no address and is sent as null.
            when (val res = applyDiscountPreviewUseCase(
                items = cartItems,
                addressId = s.addressId.takeIf { id -> id != 0 },
                discountCode = s.discountCode,
            )) {
                is AppResult.Success -> _state.update {
                    // If the code was edited while the preview ran, the result belongs to the old
                    // code, so only the spinner is cleared. For example, apply "A" and type "AB"
                    // before the reply arrives: the totals for "A" are dropped and discountApplied
                    // stays false.
                    if (it.discountCode != s.discountCode) it.copy(isApplyingDiscount = false)
                    else it.copy(
                        isApplyingDiscount  = false,
                        discountError       = "",
                        cartTotals          = res.data,
                        discountApplied     = true,
                    )
                }
                is AppResult.Failure -> _state.update { it.copy(
                    isApplyingDiscount  = false,
                    discountError       = context.getString(R.string.payment_discount_invalid),
                    discountApplied     = false,
                ) }
            }
        }
    }

    private fun pay() {
        // One snapshot is read before launching, so changes made after tapping Pay do not affect
        // this order. Without a selected pay type, Pay does nothing.
        val snap = _state.value
        val payTypeId = snap.selectedPayTypeId ?: return

        // Online payment needs a bank. The error is sent only as an effect, and state is left
        // untouched.
        if (payTypeId == 49 && snap.selectedBank == null) {
            viewModelScope.launch { _effect.send(PaymentUiEffect.ShowError(context.getString(R.string.payment_gateway_required))) }
            return
        }

        viewModelScope.launch {
            _state.update { it.copy(isPaying = true, error = null) }
            val cartItems = observeCartItemsUseCase().first()

            // The code reaches the saved order only if it is non-blank and the preview accepted
            // it. A typed but unapplied code is dropped.
            val saveResult = saveOrderUseCase(
                addressId = snap.addressId,
                methodId = snap.methodId,
                note = snap.note,
                deliveryTime = snap.deliveryTime,
                discountCode = snap.discountCode.takeIf { it.isNotBlank() && snap.discountApplied },
                items = cartItems,
            )

            when (saveResult) {
                is AppResult.Failure -> {
                    _state.update {
                        it.copy(
                            isPaying     = false,
                            error = saveResult.error.message
                        )
                    }
                    // Failures are reported both in state.error and as a ShowError effect. A null
                    // message becomes an empty string in the effect.
                    _effect.send(PaymentUiEffect.ShowError(saveResult.error.message ?: ""))
                    return@launch
                }

                is AppResult.Success -> {
                    val orderIds = saveResult.data.orderIds
                    // The bank's unique code is sent only for online payments. Other types pass
                    // null.
                    val payUniqueCode = if (payTypeId == 49) snap.selectedBank?.uniqueCode else null
                    val callbackUrl = buildString {
                        append(deepLinkScheme)
                        append("://payment-result")
                    }

                    val payResult = payOrderUseCase(orderIds, payTypeId, payUniqueCode, callbackUrl)
                    when (payResult) {
                        is AppResult.Failure -> {
                            _state.update { it.copy(
                                isPaying = false,
                                error = payResult.error.message,
                            ) }
                            _effect.send(PaymentUiEffect.ShowError(payResult.error.message ?: ""))
                        }

                        is AppResult.Success -> {
                            _state.update { it.copy(isPaying = false) }
                            val bankUrl = payResult.data.bankUrl
                            // A non-blank bankUrl means the payment continues in the gateway. The
                            // screen only opens the URL, and the cart is kept; verifyPayment
                            // clears it on success.
                            if (!bankUrl.isNullOrBlank()) {
                                _effect.send(PaymentUiEffect.OpenPaymentGateway(bankUrl))
                                return@launch
                            }
                            // Without a gateway URL the payment is finished here, so the cart is
                            // cleared and the first order is opened. An empty id list falls back
                            // to 0.
                            clearCartUseCase()
                            _effect.send(PaymentUiEffect.NavigateToOrderDetail(orderIds.firstOrNull() ?: 0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Previews totals for the current cart and address with the given code. Every caller in this
     * class passes null. A failed preview only stops the loading flag, so the previous cartTotals
     * stay on screen.
     */
    private fun refreshTotals(discountCode: String?) {
        viewModelScope.launch {
            _state.update { it.copy(isLoadingTotals = true) }
            val s = _state.value
            val cartItems = observeCartItemsUseCase().first()
            when (val res = applyDiscountPreviewUseCase(
                items = cartItems,
                addressId = s.addressId.takeIf { id -> id != 0 },
                discountCode = discountCode,
            )) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoadingTotals = false, cartTotals = res.data)
                }

                is AppResult.Failure -> _state.update {
                    it.copy(isLoadingTotals = false)
                }
            }
        }
    }

    /**
     * Checks the outcome for orderId using the status as received. On success it stores the
     * result, clears the cart and opens that order. On failure the error goes to both state and
     * effect, as in pay(). It shares isLoading with the initial load.
     */
    private fun verifyPayment(orderId: Int, status: String) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getPaymentResultUseCase(orderId, status)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isLoading = false, verifyResult = result.data) }
                    clearCartUseCase()
                    _effect.send(PaymentUiEffect.NavigateToOrderDetail(orderId))
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    _effect.send(PaymentUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
