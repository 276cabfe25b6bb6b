package co.brivedex.imis.feature.catalog.domain.model

/** User-selected values for one attribute group. */
data class SelectedAttributeFilter(
    val id: Int,
    val values: List<String>,
)
