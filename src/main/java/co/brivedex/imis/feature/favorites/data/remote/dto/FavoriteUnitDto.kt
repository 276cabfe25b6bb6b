/*
 * Holds a product's unit name, nested in FavoriteProductDto; a missing name key decodes as null.
 */
package co.brivedex.imis.feature.favorites.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteUnitDto(
    val name: String? = null,
)
