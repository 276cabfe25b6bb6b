package co.brivedex.imis.feature.checkout.domain.model

/** A delivery day with its available [TimeSlot]s. */
data class DeliveryDay(
    val index: Int,
    val label: String,
    val timeSlots: List<TimeSlot>,
)
