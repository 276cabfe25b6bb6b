/*
 * Brand record for kotlinx serialization; absent fields decode as null.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandDto(
    val id: Int? = null,
    val title: String? = null,
    val logo: String? = null,
)
