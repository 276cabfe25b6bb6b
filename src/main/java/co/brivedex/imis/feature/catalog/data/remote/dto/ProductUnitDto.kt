/*
 * Serializable unit record whose fields all default to null; displayTitle returns null when title,
 * perUnitTitle and name are each null or blank.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductUnitDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("per_unit_title") val perUnitTitle: String? = null,
    val name: String? = null
) {
    // First non-blank of title, perUnitTitle and name.
    fun displayTitle(): String? =
        title?.takeIf { it.isNotBlank() }
            ?: perUnitTitle?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
}
