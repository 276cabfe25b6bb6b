/*
 * A serializable product tag whose three fields default to null when absent.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductTagDto(
    val id: Int? = null,
    val title: String? = null,
    val tag: String? = null,
)
