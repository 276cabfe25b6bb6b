package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/**
 * Decrements the count of a product (and its chosen variety) in the cart.
 */
class DecrementCartItemUseCase(private val repository: CartRepository) {
    /**
     * Defaults 0 and "" address the base-product entry, the same key the other cart use cases
     * default to.
     */
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
    ) {
        repository.decrementItem(productId, varietyAttributeId, varietyAttributeValue)
    }
}
