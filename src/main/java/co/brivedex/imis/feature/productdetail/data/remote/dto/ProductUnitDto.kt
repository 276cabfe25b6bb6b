/*
 * Holds one product unit decoded from JSON; each field defaults to null, so absent keys decode
 * without error.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductUnitDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("per_unit_title")
    val perUnitTitle: String? = null,
    val name: String? = null,
)
