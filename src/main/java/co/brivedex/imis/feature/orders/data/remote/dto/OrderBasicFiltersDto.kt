package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The basic_filters object of the order list request; a null status filter is left out.
 */
@Serializable
data class OrderBasicFiltersDto(
    @SerialName("status") val orderStatus: OrderStatusFilterDto? = null,
)
