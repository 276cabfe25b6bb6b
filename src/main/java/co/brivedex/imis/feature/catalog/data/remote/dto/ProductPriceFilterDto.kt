/*
 * Serializable price filter: only values must be supplied, while checked and type fall back to
 * defaults.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductPriceFilterDto(
    val checked: Int = 1,
    val type: String = "between",
    val values: List<Long>
)
