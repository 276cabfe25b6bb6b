/*
 * A single immutable snapshot of the cart screen, holding the items and count, optional cart
 * details, several loading flags, an error, and the note text with its modal.
 */
package co.brivedex.imis.feature.cart.presentation

import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem

import kotlinx.collections.immutable.ImmutableList

import kotlinx.collections.immutable.persistentListOf

/**
 * By default the list is empty, the count is zero and there are no cart details, with
 * isInitialLoading true and the other three loading flags false.
 */
data class CartUiState(
    val items: ImmutableList<CartItem> = persistentListOf(),
    val itemCount: Int = 0,
    val cartDetails: CartDetails? = null,
    val isInitialLoading: Boolean = true,
    val isLoading: Boolean = false,
    val isLoadingDetails: Boolean = false,
    val isValidating: Boolean = false,
    val error: String? = null,
    val userNote: String = "",
    val showNoteModal: Boolean = false,
    val noteInputDraft: String = ""
)
