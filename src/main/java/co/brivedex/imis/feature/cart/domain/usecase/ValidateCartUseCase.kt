package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

class ValidateCartUseCase(private val repository: CartRepository) {
    /**
     * Every argument is optional and defaults to null, so calling with none passes all nulls.
     * Arguments are forwarded by name because the parameter orders differ.
     */
    suspend operator fun invoke(
        productId: Int? = null,
        varietyAttributeId: Int? = null,
        count: Int? = null,
        varietyAttributeValue: String? = null
    ): AppResult<CartDetails> = repository.validateCart(
        productId = productId,
        varietyAttributeId = varietyAttributeId,
        count = count,
        varietyAttributeValue = varietyAttributeValue
    )
}
