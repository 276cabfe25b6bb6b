package co.brivedex.imis.feature.checkout.domain.model

/** A sending method with its price and delivery days. */
data class SendingMethod(
    val id: Int,
    val title: String,
    val description: String?,
    val price: Long,
    val freeFrom: Long?,
    val deliveryDays: List<DeliveryDay>,
)
