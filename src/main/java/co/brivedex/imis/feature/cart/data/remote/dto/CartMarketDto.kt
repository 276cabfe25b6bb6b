/*
 * Decodes a market's id and title, each null when absent.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CartMarketDto(
    val id: Int? = null,
    val title: String? = null,
)
