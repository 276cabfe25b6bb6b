/*
 * Holds a decoded product brand, where a missing key leaves its field null instead of failing.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandDto(
    val id: Int? = null,
    val title: String? = null,
    val cover: String? = null
)
