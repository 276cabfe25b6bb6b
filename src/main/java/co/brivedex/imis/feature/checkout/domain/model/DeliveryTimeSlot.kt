package co.brivedex.imis.feature.checkout.domain.model

/** A time slot from [timeFrom] to [timeTo]. */
data class DeliveryTimeSlot(
    val timeFrom: String,
    val timeTo: String,
) {
    /**
     * Derived on each read and ignored by equals; e.g. "9 - 12".
     */
    val label: String get() = "$timeFrom - $timeTo"
}
