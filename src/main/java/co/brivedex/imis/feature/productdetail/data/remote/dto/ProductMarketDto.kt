/*
 * Market details decoded by kotlinx.serialization; each field defaults to null, so an absent key
 * yields null rather than an error.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The is_open key goes through LenientBooleanSerializer, not the default Boolean decoder.
 */
@Serializable
data class ProductMarketDto(
    val id: Int? = null,
    val title: String? = null,
    val icon: String? = null,
    val logo: String? = null,
    val address: String? = null,
    @SerialName("products_count") val productsCount: Int? = null,
    val score: String? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_open")
    val isOpen: Boolean? = null,
)
