package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/**
 * Removes the cart item for the given product and variety.
 */
class RemoveFromCartUseCase(private val repository: CartRepository) {
    /**
     * Defaults 0 and "" address the base-product entry; pass the variety pair to target a variety
     * entry.
     */
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
    ) {
        repository.removeItem(productId, varietyAttributeId, varietyAttributeValue)
    }
}
