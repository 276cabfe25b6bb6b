/*
 * Exposes order submission as a suspend invoke that hands its seven arguments to
 * CheckoutRepository.saveOrder in the same order.
 */
package co.brivedex.imis.feature.checkout.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.checkout.domain.model.SavedOrderResult
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository

/**
 * Saves the order through the repository and returns its AppResult unchanged.
 */
class SaveOrderUseCase(private val repository: CheckoutRepository) {
    /**
     * Arguments pass by position, so swapping same-typed parameters would still compile but send
     * wrong values. Description, deliveryTime, discountCode and marketId may be null.
     */
    suspend operator fun invoke(
        addressId: Int,
        sendingMethod: Int,
        description: String?,
        deliveryTime: String?,
        discountCode: String?,
        marketId: Int?,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult> =
        repository.saveOrder(addressId, sendingMethod, description, deliveryTime, discountCode, marketId, items)
}
