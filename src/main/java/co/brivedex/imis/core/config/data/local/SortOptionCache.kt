/*
 * Holds one sort option as label, field and order strings, serializable with
 * kotlinx.serialization.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class SortOptionCache(
    val label: String,
    val field: String,
    val order: String
)
