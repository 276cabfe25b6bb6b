package co.brivedex.imis.feature.checkout.domain.model

/** Result of saving an order. */
data class SavedOrderResult(
    val orderIds: List<Int>,
    val orderCode: String?,
    val payable: Long,
) {
    /** First order id, or 0 when there is none. */
    val primaryOrderId: Int get() = orderIds.firstOrNull() ?: 0
}
