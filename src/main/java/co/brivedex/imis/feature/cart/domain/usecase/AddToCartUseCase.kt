package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/**
 * Adds a product (and its chosen variety) to the cart, limited by [maxCount].
 * An optional [snapshot] of the product is handed to the repository.
 */
class AddToCartUseCase(private val repository: CartRepository) {
    /**
     * Defaults 0 and "" select the base product with no variety. Int.MAX_VALUE leaves the count
     * effectively uncapped unless the caller passes a limit.
     */
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
        maxCount: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null,
    ) {
        repository.addItem(productId, varietyAttributeId, varietyAttributeValue, maxCount, snapshot)
    }
}
