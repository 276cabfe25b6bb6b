/*
 * Detail screen state held by OrderDetailViewModel; the defaults mean no order, not loading, and
 * no error.
 */
package co.brivedex.imis.feature.orders.presentation

import co.brivedex.imis.feature.orders.domain.model.Order

data class OrderDetailUiState(
    val order: Order? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
