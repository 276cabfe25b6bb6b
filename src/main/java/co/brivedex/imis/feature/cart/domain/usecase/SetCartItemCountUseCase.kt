/*
 * Passes a requested count for one cart line straight to CartRepository.setItemCount without
 * checks of its own; the defaults (variety id 0, empty value) address the no-variety line, the
 * same key ObserveCartSummaryUseCase counts per product.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/**
 * Sets the cart item for [productId] + variety to [count], limited by [maxCount].
 */
class SetCartItemCountUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(
        productId: Int,
        count: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
        maxCount: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null,
    ) {
        // When maxCount is omitted, Int.MAX_VALUE is sent, so no practical cap is applied here;
        // snapshot stays null unless the caller supplies one.
        repository.setItemCount(productId, count, varietyAttributeId, varietyAttributeValue, maxCount, snapshot)
    }
}
