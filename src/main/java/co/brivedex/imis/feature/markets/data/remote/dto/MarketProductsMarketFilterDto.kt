/*
 * Describes a serializable market filter whose values list is required, while checked, type and
 * mode fall back to defaults.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsMarketFilterDto(
    @SerialName("checked")
    val checked: Int = 1,
    @SerialName("type")
    val type: String = "multi",
    @SerialName("values")
    val values: List<Int>,
    @SerialName("mode")
    val mode: String = ""
)
