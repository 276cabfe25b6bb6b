/*
 * Serializable tag record; id and title both default to null when missing from the input.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductTagDto(
    val id: Int? = null,
    val title: String? = null
)
