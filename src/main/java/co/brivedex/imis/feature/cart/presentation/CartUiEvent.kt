/*
 * User actions the cart screen can send: quantity changes and removal per CartItem, clearing,
 * checkout validation, note editing and error dismissal.
 */
package co.brivedex.imis.feature.cart.presentation

import co.brivedex.imis.feature.cart.domain.model.CartItem

sealed interface CartUiEvent {
    data class Increment(val item: CartItem) : CartUiEvent
    data class Decrement(val item: CartItem) : CartUiEvent
    data class Remove(val item: CartItem) : CartUiEvent
    data object Clear : CartUiEvent
    data object ValidateAndCheckout : CartUiEvent
    data object ShowNoteModal : CartUiEvent
    data object DismissNoteModal : CartUiEvent
    /**
     * The typed text arrives as a plain string, and CartUiState keeps a noteInputDraft field apart
     * from userNote.
     */
    data class NoteInputChanged(val value: String) : CartUiEvent
    data object SaveNote : CartUiEvent
    data object DismissError : CartUiEvent
}
