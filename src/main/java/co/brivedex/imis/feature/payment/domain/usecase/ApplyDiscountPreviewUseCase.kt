package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class ApplyDiscountPreviewUseCase(private val repository: PaymentRepository) {
    /**
     * Both addressId and discountCode default to null, so a call with items alone asks for totals
     * with neither an address nor a code.
     */
    suspend operator fun invoke(
        items: List<CartItem>,
        addressId: Int? = null,
        discountCode: String? = null,
    ): AppResult<CartTotals> = repository.getCartTotals(items, addressId, discountCode)
}
