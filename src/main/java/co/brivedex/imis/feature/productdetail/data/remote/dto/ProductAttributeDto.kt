/*
 * Holds one decoded product attribute, and an absent JSON key leaves its field null.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttributeDto(
    val title: String? = null,
    val name: String? = null,
    val value: String? = null
)
