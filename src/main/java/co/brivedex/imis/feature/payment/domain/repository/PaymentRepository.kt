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
        addressId: Int?,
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
     * Takes a list of ids rather than a single order id. The bank code and deep link default to
     * null for pay types that have no gateway.
     */
    suspend fun payOrder(
        orderIds: List<Int>,
        payType: Int,
        bankUniqueCode: String? = null,
        deepLink: String? = null,
    ): AppResult<PaymentInitResult>

    suspend fun getPaymentResult(
        orderId: Int,
        status: String,
    ): AppResult<PaymentVerifyResult>
}
