package co.brivedex.imis.feature.payment.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult

/**
 * Checkout operations for the payment screen. Every call suspends and returns its payload wrapped
 * in an AppResult.
 */
interface PaymentRepository {
    suspend fun getCartTotals(
        items: List<CartItem>,
        couponId: Int?,
        discountCode: String?,
    ): AppResult<CartTotals>

    suspend fun saveOrder(
        addressId: Int,
        methodId: Int,
        deliveryTime: String?,
        note: String?,
        discountCode: String?,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult>

    suspend fun getBanks(): AppResult<List<Bank>>

    /**
     * Takes a list of ids rather than a single order id. Delivery time and note default to null
     * for callers that have neither.
     */
    suspend fun payOrder(
        ids: List<Int>,
        methodId: Int,
        deliveryTime: String? = null,
        note: String? = null,
    ): AppResult<PaymentInitResult>

    suspend fun getPaymentResult(
        orderId: Int,
        status: String,
    ): AppResult<PaymentVerifyResult>
}
