/*
 * Saves an order at the payment step by forwarding every argument, in order, to
 * PaymentRepository.saveOrder.
 */
package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class SaveOrderAtPaymentUseCase(private val repository: PaymentRepository) {

    /**
     * items follows the defaulted parameters, so a call omitting any of them must name items.
     */
    suspend operator fun invoke(
        addressId: Int,
        methodId: Int,
        deliveryTime: String? = null,
        note: String? = null,
        discountCode: String? = null,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult> =

        repository.saveOrder(addressId, methodId, deliveryTime, note, discountCode, items)

}
