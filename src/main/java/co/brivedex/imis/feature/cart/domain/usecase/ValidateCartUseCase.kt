/*
 * Asks the repository to validate the cart against an optional market, address, sending method and
 * discount code, and returns its AppResult of CartDetails unchanged.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

class ValidateCartUseCase(private val repository: CartRepository) {
    /**
     * Every argument defaults to null and is passed by name, so callers may give any subset;
     * CartRepository.validateCart decides what a null means.
     */
    suspend operator fun invoke(
        marketId: Int? = null,
        addressId: Int? = null,
        sendingMethodId: Int? = null,
        discountCode: String? = null
    ): AppResult<CartDetails> = repository.validateCart(
        marketId = marketId,
        addressId = addressId,
        sendingMethodId = sendingMethodId,
        discountCode = discountCode
    )
}
