package co.brivedex.imis.feature.checkout.domain.model

/** One delivery day with its date, index and [DeliveryTimeSlot]s. */
data class DeliveryInterval(
    val day: String,
    val date: String,
    val dayIndex: Int,
    val times: List<DeliveryTimeSlot>,
)
