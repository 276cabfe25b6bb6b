/*
 * Market data decoded from JSON: id, title and lat/lng coordinates, each nullable and null when
 * absent.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderMarketDto(
    val id: Int? = null,
    val title: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
