package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * How an order is paid (cash on delivery, wallet, bank); absent keys decode to null.
 */
@Serializable
data class OrderPaymentTypeDto(
    val id: Int? = null,
    val title: String? = null,
)
