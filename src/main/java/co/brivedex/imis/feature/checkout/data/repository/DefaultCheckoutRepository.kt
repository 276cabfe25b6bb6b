/*
 * Loads the sending methods offered at checkout and submits orders through the checkout API,
 * converting between transport DTOs and domain models. Both public calls wrap the API call in
 * safeApiCaller.envelope and shape the unwrapped payload with map. Private extension mappers build
 * the order request from cart items and fill missing response fields with defaults such as 0,
 * empty strings or empty lists.
 */
package co.brivedex.imis.feature.checkout.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.checkout.data.remote.CheckoutApi
import co.brivedex.imis.feature.checkout.data.remote.dto.DeliveryDayDto
import co.brivedex.imis.feature.checkout.data.remote.dto.OrderProductRequestDto
import co.brivedex.imis.feature.checkout.data.remote.dto.OrderVarietyAttributeDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderRequestDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SendingMethodDto
import co.brivedex.imis.feature.checkout.data.remote.dto.TimeSlotDto
import co.brivedex.imis.feature.checkout.domain.model.DeliveryDay
import co.brivedex.imis.feature.checkout.domain.model.SavedOrderResult
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import co.brivedex.imis.feature.checkout.domain.model.TimeSlot
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository

/** Default implementation of [CheckoutRepository]. */
class DefaultCheckoutRepository(
    private val api: CheckoutApi,
    private val safeApiCaller: SafeApiCaller,
) : CheckoutRepository {

    /**
     * Each method's nested delivery days and time slots are converted too, so callers never see a
     * null list.
     */
    override suspend fun getSendingMethods(): AppResult<List<SendingMethod>> =
        safeApiCaller.envelope { api.getSendingMethods() }.map { list -> list.map { it.toDomain() } }

    /**
     * The request maps description onto userDescription and sends every cart item as one product
     * entry.
     */
    override suspend fun saveOrder(
        addressId: Int,
        sendingMethod: Int,
        description: String?,
        deliveryTime: String?,
        discountCode: String?,
        marketId: Int?,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult> =
        safeApiCaller.envelope {
            // A null or empty orders list gives no ids, a null code and a payable of 0. When
            // several orders come back, all ids are kept but only the first order's code and
            // payable are used.
            api.saveOrder(
                SaveOrderRequestDto(
                    addressId = addressId,
                    sendingMethod = sendingMethod,
                    userDescription = description,
                    deliveryTime = deliveryTime,
                    discountCode = discountCode,
                    marketId = marketId,
                    products = items.map { it.toDto() },
                ),
            )
        }.map { response ->
            SavedOrderResult(
                orderIds = response.orders.orEmpty().map { it.id },
                orderCode = response.orders?.firstOrNull()?.code,
                payable = response.orders?.firstOrNull()?.payable ?: 0L,
            )
        }

    // ---- DTO <-> domain mapping ----

    private fun CartItem.toDto(): OrderProductRequestDto = OrderProductRequestDto(
        id = productId,
        count = count,
        varietyAttributes = if (varietyAttributeId != 0 || varietyAttributeValue.isNotBlank()) {
            // Each half is nulled on its own, so varietyAttributeId 0 with value "L" sends id null
            // and value "L".
            OrderVarietyAttributeDto(
                id = varietyAttributeId.takeIf { it != 0 },
                value = varietyAttributeValue.takeIf { it.isNotBlank() },
            )
        } else null,
    )

    /**
     * A missing index becomes 0 and a missing label becomes empty.
     */
    private fun DeliveryDayDto.toDomain() = DeliveryDay(
        index = index ?: 0,
        label = label.orEmpty(),
        timeSlots = timeSlots.orEmpty().map { it.toDomain() },
    )

    /**
     * Missing bounds become empty strings, while label stays nullable.
     */
    private fun TimeSlotDto.toDomain() = TimeSlot(
        from = from.orEmpty(),
        to = to.orEmpty(),
        label = label,
    )

    /**
     * A missing price becomes 0, while description and freeFrom stay nullable.
     */
    private fun SendingMethodDto.toDomain(): SendingMethod = SendingMethod(
        id = id,
        title = title.orEmpty(),
        description = description,
        price = price ?: 0L,
        freeFrom = freeFrom,
        deliveryDays = deliveryDays.orEmpty().map { it.toDomain() },
    )
}
