package co.brivedex.imis.core.datastore.checkout

import kotlinx.serialization.Serializable

/**
 * State of the checkout step, kept as one serializable value.
 */
@Serializable
data class CheckoutSession(
    // Address
    val addressId:    Int?    = null,
    val addressTitle: String? = null,
    val addressFull:  String? = null,

    // Sending method
    val sendingMethodId:    Int?    = null,
    val sendingMethodTitle: String? = null,

    // Delivery day and time window
    val deliveryDayIndex: Int? = null,
    val deliveryDayLabel: String? = null,
    val sendTimeFrom:     String? = null,
    val sendTimeTo:       String? = null,

    val marketsId: List<Int> = emptyList(),

    // Cart totals
    val totalCount:   Int  = 0,
    val totalPrice:   Long = 0L,
    val totalDiscount: Long = 0L,
    val totalTax:     Long = 0L,
    val payable:      Long = 0L,

    // Delivery charges
    val deliveryCost: Long   = 0L,
    val loadingCost:  Long   = 0L,

    // User's note
    val userDescription: String = "",
)
