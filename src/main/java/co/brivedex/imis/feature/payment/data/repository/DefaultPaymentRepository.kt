/*
 * Implements the payment repository by turning cart items and checkout choices into request DTOs,
 * sending them through PaymentApi and mapping the replies into domain models. Every call is
 * wrapped by SafeApiCaller, whose envelope or nullableEnvelope yields an AppResult. Each method
 * maps only the Success branch and hands a Failure back unchanged. getCartTotals and saveOrder
 * share one cart-item conversion, so both requests describe products the same way. saveOrder
 * yields a list of order ids, the same shape payOrder accepts, and getPaymentResult reads the
 * outcome for a single order id.
 */
package co.brivedex.imis.feature.payment.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.data.remote.PaymentApi
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentOrderProductDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentVarietyAttributeDto
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class DefaultPaymentRepository(
    private val api: PaymentApi,
    private val safeApiCaller: SafeApiCaller,
) : PaymentRepository {

    /**
     * Maps each cart item to a product DTO with its id and count. A varietyAttributeId of 0 means
     * no variety, so varietyAttributes is null. A blank variety value is sent as null. For
     * example, id 7 with value " " becomes PaymentVarietyAttributeDto(7, null), while id 0 drops
     * the whole attribute whatever its value.
     */
    private fun List<CartItem>.toProductDtos(): List<PaymentOrderProductDto> =
        map { item ->
            PaymentOrderProductDto(
                id = item.productId,
                count = item.count,
                varietyAttributes = item.varietyAttributeId
                    .takeIf { it != 0 }
                    ?.let { vid ->
                        PaymentVarietyAttributeDto(
                            id = vid,
                            value = item.varietyAttributeValue.takeIf { it.isNotBlank() },
                        )
                    },
            )
        }

    override suspend fun getCartTotals(
        items: List<CartItem>,
        addressId: Int?,
        discountCode: String?,
    ): AppResult<CartTotals> =
        when (
            val result = safeApiCaller.envelope {
                // Items go through the same conversion as in saveOrder, and a null addressId or
                // discountCode is sent as given.
                api.getCartDetails(
                    PaymentCartDetailsRequestDto(
                        products = items.toProductDtos(),
                        addressId = addressId,
                        discountCode = discountCode,
                    ),
                )
            }
        ) {
            is AppResult.Success -> {
                // A Success whose cart is null still succeeds. Every total, payable and totalCount
                // are then set to 0 instead of producing a Failure.
                val cart = result.data.cart
                AppResult.Success(
                    CartTotals(
                        totalPrice = cart?.totalPrice ?: 0,
                        totalDiscount = cart?.totalDiscount ?: 0,
                        totalTax = cart?.totalTax ?: 0,
                        loadingCost = cart?.loadingCost ?: 0,
                        payable = cart?.payable ?: 0,
                        totalCount = cart?.totalCount ?: 0,
                    ),
                )
            }
            is AppResult.Failure -> result
        }

    override suspend fun getBanks(): AppResult<List<Bank>> =
        when (val result = safeApiCaller.envelope { api.getBanks() }) {
            is AppResult.Success -> AppResult.Success(
                (result.data.banks ?: emptyList()).map {
                    // A missing banks list becomes an empty list, so a Success never carries null,
                    // though it may carry no banks.
                    Bank(
                        id = it.id,
                        title = it.title,
                        uniqueCode = it.uniqueCode,
                        logo = it.logo,
                        type = it.type,
                    )
                },
            )
            is AppResult.Failure -> result
        }

    override suspend fun payOrder(
        orderIds: List<Int>,
        payType: Int,
        bankUniqueCode: String?,
        deepLink: String?,
    ): AppResult<PaymentInitResult> =
        when (
            val result = safeApiCaller.nullableEnvelope {
                // This call uses nullableEnvelope, unlike the others, so a Success may hold a null
                // payload, which the branch below has to handle.
                api.payOrder(
                    PayOrderRequestDto(
                        payType = payType,
                        orderIds = orderIds,
                        bankUniqueCode = bankUniqueCode,
                        deepLink = deepLink,
                    ),
                )
            }
        ) {
            is AppResult.Success -> {
                val data = result.data
                // A payload whose own success flag is 0 is a refused payment. Otherwise a null or
                // blank bank URL, or a null payload, is read as cash on delivery, so the call still
                // succeeds with isImmediate true and no URL to open.
                val url = data?.bankUrl
                if (data?.success == 0) {
                    // Because data?.success == 0 can only be true for a non-null data,
                    // data.message is read directly. It is the server's text for the refusal,
                    // wrapped as a BadRequest network error.
                    AppResult.Failure(AppError.Network(NetworkErrorType.BadRequest, data.message))
                } else {
                    // Example: a bankUrl of "" or null gives isImmediate true, while a non-blank
                    // URL gives false and is returned so it can be opened.
                    AppResult.Success(
                        PaymentInitResult(
                            bankUrl = url,
                            isImmediate = url.isNullOrBlank(),
                            message = data?.message,
                        ),
                    )
                }
            }
            is AppResult.Failure -> result
        }

    override suspend fun getPaymentResult(
        orderId: Int,
        status: String,
    ): AppResult<PaymentVerifyResult> =
        when (val result = safeApiCaller.envelope { api.getPaymentResult(orderId, status) }) {
            is AppResult.Success -> {
                val dto = result.data
                // isSuccess is true only for the exact strings "success" or "1". The check is
                // case-sensitive, so "Success", "0" or any other status gives false, while the raw
                // status is still passed on.
                AppResult.Success(
                    PaymentVerifyResult(
                        orderId = dto.orderId,
                        status = dto.status,
                        message = dto.message,
                        amount = dto.amount,
                        isSuccess = dto.status == "success" || dto.status == "1",
                    ),
                )
            }
            is AppResult.Failure -> result
        }

    override suspend fun saveOrder(
        addressId: Int,
        methodId: Int,
        deliveryTime: String?,
        note: String?,
        discountCode: String?,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult> =
        when (
            val result = safeApiCaller.envelope {
                // methodId is sent as sendingMethod and note as userDescription, and deliveryTime
                // and discountCode may be null. A reply with no orders list gives a Success with
                // an empty orderIds list, so an empty result has to be checked for instead of
                // relying on a Failure.
                api.saveOrder(
                    PaymentSaveOrderRequestDto(
                        addressId = addressId,
                        sendingMethod = methodId,
                        userDescription = note,
                        deliveryTime = deliveryTime,
                        discountCode = discountCode,
                        products = items.toProductDtos(),
                    ),
                )
            }
        ) {
            is AppResult.Success -> AppResult.Success(
                SavedOrderResult(orderIds = (result.data.orders ?: emptyList()).map { it.id }),
            )
            is AppResult.Failure -> result
        }
}
