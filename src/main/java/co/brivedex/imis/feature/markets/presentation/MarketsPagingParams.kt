package co.brivedex.imis.feature.markets.presentation

/**
 * The inputs of the markets pager; a change to any of them builds a new pager.
 */
data class MarketsPagingParams(
    val query: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val groupIds: List<Int> = emptyList(),
)
