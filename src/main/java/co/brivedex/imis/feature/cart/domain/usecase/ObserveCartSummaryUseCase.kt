package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartSummary
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Streams a [CartSummary] that bundles the total cart count with the per-product
 * quantity map of the cart items that have no variety.
 */
class ObserveCartSummaryUseCase(private val repository: CartRepository) {

    /**
     * Variety items still count toward the total. Example: base product 5 ×2 plus a variety of 5
     * ×1 gives count 3 and productQuantities {5: 2}.
     */
    operator fun invoke(): Flow<CartSummary> =
        repository.cartItems.map { items ->
            CartSummary(
                totalCount = items.sumOf { it.count },
                // Only base-product items (no variety attribute) are keyed by productId.
                productCounts = items
                    .filter { it.varietyAttributeId == 0 && it.varietyAttributeValue.isEmpty() }
                    .associate { it.productId to it.count },
            )
        }
}
