package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/** Wraps the detail payload ({ "order": { ... } }). */
@Serializable
data class OrderDetailResponseDto(
    val order: OrderDto? = null
)
