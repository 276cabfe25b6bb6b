package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/**
 * Removes every item from the cart.
 */
class ClearCartUseCase(private val repository: CartRepository) {
    /**
     * Delegates straight to the repository; nothing is filtered or confirmed here.
     */
    suspend operator fun invoke() {
        repository.clearCart()
    }
}
