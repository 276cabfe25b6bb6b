package co.brivedex.imis.feature.orders.domain.model

/**
 * One order as the orders list, detail and tracking screens show it. Money amounts are in the
 * shop's currency unit; [automaticChangeStatusTimeMs] is the time left before the server moves
 * the order on by itself.
 */
data class Order(
    val id: Int,
    val code: String? = null,
    val status: String? = null,
    val statusLabel: String? = null,
    val statusColor: String? = null,
    val createdAt: String? = null,
    val items: List<OrderItem> = emptyList(),
    val totalPrice: Long = 0L,
    val totalDiscount: Long = 0L,
    val tax: Long = 0L,
    val deliveryCost: Long = 0L,
    val loadingCost: Long = 0L,
    val payable: Long = 0L,
    val addressSummary: String? = null,
    val sendingMethodTitle: String? = null,
    val sendingMethodDescription: String? = null,
    val paymentMethod: String? = null,
    val userDescription: String? = null,
    val trackingCode: String? = null,
    val userName: String? = null,
    val orderStatusId: Int? = null,
    val automaticChangeStatusTimeMs: Long? = null,
    val marketLat: Double? = null,
    val marketLng: Double? = null,
    val shopName: String? = null,
    val addressLat: Double? = null,
    val addressLng: Double? = null,
)
