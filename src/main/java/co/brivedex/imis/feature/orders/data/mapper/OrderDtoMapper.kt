package co.brivedex.imis.feature.orders.data.mapper

import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderItemDto
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderItem
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Maps the API [OrderDto] / [OrderItemDto] to the [Order] / [OrderItem] domain models,
 * flattening the nested status / address / market / pay objects into flat fields.
 */

// The cover is either a plain string or an object carrying the url under "path".
private fun JsonElement?.toImageUrl(): String? = when (this) {
    null -> null
    is JsonPrimitive -> content.takeIf { it.isNotBlank() }
    else -> jsonObject["path"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
}

/**
 * Each field tries alternative DTO fields in the order written. Missing money amounts become 0 and
 * a missing list becomes empty. status and statusLabel use the same chain, so they always
 * match.
 */
fun OrderDto.toDomain(): Order = Order(
    id = id,
    code = code,
    status = status?.title ?: statusLabel ?: orderStatus?.title,
    statusLabel = status?.title ?: statusLabel ?: orderStatus?.title,
    statusColor = statusColor ?: orderStatus?.color,
    createdAt = shamsiCreatedAt ?: createdAt,
    items = (orderDetails ?: items).orEmpty().map { it.toDomain() },
    totalPrice = totalPrice ?: 0L,
    totalDiscount = totalDiscount ?: 0L,
    tax = totalTax ?: tax ?: 0L,
    deliveryCost = deliveryPrice ?: deliveryCost ?: 0L,
    loadingCost = loadingCost ?: 0L,
    payable = payablePrice ?: payable ?: totalPayablePrice ?: 0L,
    addressSummary = address?.address ?: address?.fullAddress,
    sendingMethodTitle = sendingMethod?.title,
    sendingMethodDescription = sendingMethod?.deliveryDayLabel,
    paymentMethod = payType?.title ?: paymentType?.title ?: paymentMethod,
    userDescription = userDescription,
    trackingCode = trackingCode,
    userName = userName ?: address?.receiverName,
    orderStatusId = orderStatus?.id ?: statusId,
    automaticChangeStatusTimeMs = automaticChangeStatusTime,
    marketLat = market?.lat,
    marketLng = market?.lng,
    shopName = market?.title,
    addressLat = address?.lat,
    addressLng = address?.lng,
)

/**
 * unitPrice prefers the item price, while finalPrice prefers the product's sale price with tax and
 * discount. When only the item price is set, both take it: price 5000 gives unitPrice 5000 and
 * finalPrice 5000. A missing count becomes 0.
 */
fun OrderItemDto.toDomain(): OrderItem = OrderItem(
    productId = productId ?: product?.id,
    title = product?.name,
    imgUrl = product?.cover.toImageUrl(),
    count = count ?: 0,
    unitPrice = price ?: product?.fullPrice?.price ?: 0L,
    finalPrice = product?.fullPrice?.salePriceWithTaxAndDiscount ?: price ?: product?.fullPrice?.price ?: 0L,
    // The discount comes from the item itself or, failing that, from the product's full price.
    discountPrice = discountAmount ?: product?.fullPrice?.discount ?: 0L,
    varietyAttributeValue = varietyAttributes?.value,
    unitCount = product?.countUnit?.name,
)
