/*
 * Raises a product's cart count by one, capped at its stock.
 */
package co.brivedex.imis.feature.catalog.presentation

internal suspend fun CatalogViewModel.incrementProductInCart(event: CatalogUiEvent.IncrementProductInCart) {
    val product = event.product
        val currentCount = _state.value.productCartCounts[product.id] ?: 0
        // Zero or negative stock means no cap; with stock 3, a count of 3 stays 3.
        val available = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
        upsertCart(product, currentCount.inc().coerceAtMost(available))
}
