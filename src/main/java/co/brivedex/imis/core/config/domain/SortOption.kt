/*
 * One sort choice: a label plus the field and order strings it applies.
 */
package co.brivedex.imis.core.config.domain

data class SortOption(
    val label: String,
    val field: String,
    val order: String
)
