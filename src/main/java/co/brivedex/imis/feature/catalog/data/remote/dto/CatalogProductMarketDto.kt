/*
 * Serializable market with one optional title, left null when the key is absent.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductMarketDto(
    val title: String? = null,
)
