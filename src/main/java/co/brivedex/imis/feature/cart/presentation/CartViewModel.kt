/*
 * Holds the cart screen's UI state and one-shot effects. Two flows started in init keep the state
 * in step with the stored cart: one copies items and count into the state, the other schedules a
 * debounced background validation through a single cancellable job. User actions arrive through
 * onEvent and either change the state directly (note modal, error) or launch use cases whose
 * results come back through the observed flows. Checkout first checks connectivity, then
 * validates, then emits navigation carrying the saved note and payable amount; errors and
 * navigation go out through a buffered channel.
 */
package co.brivedex.imis.feature.cart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.ValidatedCartItem
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartViewModel(
    private val getCartItemsUseCase: ObserveCartItemsUseCase,
    private val getCartItemCountUseCase: ObserveCartCountUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeCartItemUseCase: RemoveFromCartUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val validateCartUseCase: ValidateCartUseCase,
    private val connectivityChecker: ConnectivityChecker,
) : ViewModel() {

    /**
     * Every change goes through update, which copies the state atomically, so concurrent
     * coroutines don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(CartUiState())
    val state: StateFlow<CartUiState> = _state.asStateFlow()

    /**
     * With a buffered channel, send does not suspend until the buffer fills, and receiveAsFlow
     * gives each effect to only one collector.
     */
    private val _effect = Channel<CartUiEffect>(Channel.BUFFERED)
    val effect: Flow<CartUiEffect> = _effect.receiveAsFlow()

    /**
     * Only one validation may be pending; each new items list cancels the previous job so only the
     * latest list gets validated.
     */
    private var detailsJob: Job? = null

    init {
        // Mirror the cart items and count into the UI state.
        combine(
            getCartItemsUseCase(),
            getCartItemCountUseCase(),
        ) { items, count ->
            _state.update { it.copy(items = items.toImmutableList(), itemCount = count, isInitialLoading = false) }
        }.launchIn(viewModelScope)

        // Trigger a debounced validation whenever the items list changes.
        getCartItemsUseCase()
            .distinctUntilChanged()
            .onEach { items ->
                if (items.isEmpty()) {
                    // Cancelling here stops a pending or running validation from writing details
                    // back after the cart became empty.
                    detailsJob?.cancel()
                    _state.update { it.copy(cartDetails = null, isValidating = false) }
                } else {
                    detailsJob?.cancel()
                    // For example, if the items change at 0 ms and again at 400 ms, the first job
                    // is cancelled during its delay and only the second calls loadDetails, at 1000
                    // ms.
                    detailsJob = viewModelScope.launch {
                        delay(VALIDATE_DEBOUNCE_MS)
                        loadDetails()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // ── Quantity helpers ─────────────────────────────────────────────────────

    private fun addOne(item: CartItem) {
        // Fire-and-forget; the observed cart flows update the UI
        viewModelScope.launch {
            addToCartUseCase(
                productId = item.productId,
                varietyAttributeId = item.varietyAttributeId,
                varietyAttributeValue = item.varietyAttributeValue,
            )
        }
    }

    private fun decrementOne(item: CartItem) {
        // Fire-and-forget; the observed cart flows update the UI
        viewModelScope.launch {
            decrementCartItemUseCase(
                productId = item.productId,
                varietyAttributeId = item.varietyAttributeId,
                varietyAttributeValue = item.varietyAttributeValue,
            )
        }
    }

    /**
     * Background validation uses isValidating rather than isLoading, so it never shows the
     * checkout spinner and never sets the error field.
     */
    private suspend fun loadDetails() {
        _state.update { it.copy(isValidating = true) }
        when (val result = validateCartUseCase()) {
            is AppResult.Success -> _state.update {
                it.copy(cartDetails = result.data, isValidating = false)
            }
            is AppResult.Failure -> {
                _state.update { it.copy(isValidating = false) }
                // Ignore blank messages and cancellation noise
                val message = result.error.message
                    ?.takeIf { it.isNotBlank() && !it.isCancellationNoise() }
                // A filtered-out message means nothing is shown; the failure only clears the
                // validating flag.
                if (message != null) _effect.send(CartUiEffect.ShowError(message))
            }
        }
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    private fun validateAndCheckout() {
        // The connectivity check runs before any state change; the effect is sent inside a
        // coroutine only because send suspends.
        if (!connectivityChecker.isCurrentlyOnline()) {
            viewModelScope.launch {
                _effect.send(CartUiEffect.OfflineCheckoutBlocked)
            }
            return
        }
        viewModelScope.launch {
            // Clearing error here drops any message left from an earlier checkout attempt.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = validateCartUseCase()) {
                is AppResult.Success -> {
                    _state.update { it.copy(cartDetails = result.data, isLoading = false) }
                    // The note is read from state.value when the effect is sent, so it carries the
                    // last saved note, not the draft.
                    _effect.send(
                        CartUiEffect.NavigateToCheckout(
                            note = state.value.userNote,
                            payable = result.data.payable,
                        )
                    )
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    // Unlike loadDetails, nothing is filtered here; a null message becomes an
                    // empty string.
                    _effect.send(CartUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    // ── Event dispatch ───────────────────────────────────────────────────────

    fun onEvent(event: CartUiEvent) {
        when (event) {
            is CartUiEvent.Increment -> addOne(event.item)
            is CartUiEvent.Decrement -> decrementOne(event.item)
            is CartUiEvent.Remove -> {
                // The item is removed from the shown details at once, before the use case runs;
                // without details the state is returned unchanged.
                _state.update { s ->
                    val details = s.cartDetails ?: return@update s
                    val updated = details.items.filterNot {
                        // A null variety id on a details item counts as 0, so it matches an event
                        // item whose varietyAttributeId is 0.
                        it.productId == event.item.productId &&
                            (it.varietyAttributeId ?: 0) == event.item.varietyAttributeId
                    }
                    // Removing the last item sets the details to null instead of keeping an empty
                    // list.
                    s.copy(cartDetails = if (updated.isEmpty()) null else details.copy(items = updated))
                }
                viewModelScope.launch {
                    removeCartItemUseCase(
                        productId = event.item.productId,
                        varietyAttributeId = event.item.varietyAttributeId,
                        varietyAttributeValue = event.item.varietyAttributeValue,
                    )
                }
            }
            // After the clear, the items flow empties, and the init observer then sets the details
            // to null.
            CartUiEvent.Clear -> viewModelScope.launch { clearCartUseCase() }
            CartUiEvent.ValidateAndCheckout -> validateAndCheckout()
            CartUiEvent.DismissError -> _state.update { it.copy(error = null) }

            // The draft starts from the saved note, so the modal opens showing the current text.
            CartUiEvent.ShowNoteModal -> _state.update {
                it.copy(showNoteModal = true, noteInputDraft = it.userNote)
            }
            // Dismissing throws the draft away and leaves userNote unchanged.
            CartUiEvent.DismissNoteModal -> _state.update {
                it.copy(showNoteModal = false, noteInputDraft = "")
            }
            is CartUiEvent.NoteInputChanged -> _state.update { it.copy(noteInputDraft = event.value) }
            // Saving commits the draft as the note and resets the draft for the next time the
            // modal opens.
            CartUiEvent.SaveNote -> _state.update {
                it.copy(userNote = it.noteInputDraft, showNoteModal = false, noteInputDraft = "")
            }
        }
    }

    private companion object {
        /**
         * This is how long, in milliseconds, the items must stay unchanged before background
         * validation runs.
         */
        const val VALIDATE_DEBOUNCE_MS = 600L

        /** Coroutine cancellation leaks as "Job was cancelled" — not a user-facing error. */
        private val CANCELLATION_NOISE = listOf(
            "standalone coroutine was cancelled",
            "Job was cancelled",
            "JobCancellation",
        )

        /**
         * Matches a case-insensitive substring of any phrase, so "job was cancelled: parent
         * failed" counts as noise.
         */
        fun String.isCancellationNoise(): Boolean =
            CANCELLATION_NOISE.any { this.contains(it, ignoreCase = true) }
    }
}
