package co.brivedex.imis.feature.checkout.domain.model

/** One time slot within a [DeliveryDay]. */
data class TimeSlot(
    val from: String,
    val to: String,
    val label: String?,
)
