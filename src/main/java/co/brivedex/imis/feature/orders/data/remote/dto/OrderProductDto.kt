/*
 * Describes one order product decoded from JSON, where every key may be absent and then defaults
 * to null.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Cover stays a raw JsonElement, so any JSON shape decodes and callers must interpret it.
 */
@Serializable
data class OrderProductDto(
    val id: Int? = null,
    val name: String? = null,
    val cover: JsonElement? = null,
    @SerialName("full_price") val fullPrice: OrderFullPriceDto? = null,
    @SerialName("count_unit") val countUnit: OrderUnitDto? = null,
)
