package co.brivedex.imis.core.location.model

/**
 * A single forward-search result with its own coordinates.
 */
data class SearchResult(
    val title: String,
    val address: String?,
    val region: String?,
    val lat: Double,
    val lng: Double,
    val type: String?,
)
