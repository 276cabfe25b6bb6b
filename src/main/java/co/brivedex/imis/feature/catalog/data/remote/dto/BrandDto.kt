/*
 * Models one brand decoded from JSON.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as 0 or null instead of failing.
 */
@Serializable
data class BrandDto(
    val id: Int = 0,
    val title: String? = null,
    val logo: String? = null,
    val cover: String? = null,
    @SerialName("products_count") val productsCount: Int? = null,
    val description: String? = null,
)
