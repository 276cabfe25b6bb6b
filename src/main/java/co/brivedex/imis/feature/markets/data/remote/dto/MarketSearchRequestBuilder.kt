/*
 * Builds a market search request from paging, optional text, group ids and coordinates, and turns
 * on distance sorting only when both coordinates are given.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

fun marketSearchRequest(
    page: Int,
    perPage: Int,
    text: String? = null,
    groupIds: List<Int> = emptyList(),
    latitude: Double? = null,
    longitude: Double? = null,
): MarketSearchRequestDto {
    // If only one coordinate is given, sortBy and calcDistance stay null.
    val distanceEnabled = latitude != null && longitude != null
    
    // Group filter is only sent when at least one group is selected
    val groupFilter = if (groupIds.isNotEmpty()) {
        MarketBasicFiltersDto(
            MarketGroupFilterDto(
                checked = 1,
                values = groupIds,
            )
        )
    } else null

    // With both coordinates set, sortBy is "distance" and calcDistance is 1; otherwise both are
    // null.
    return MarketSearchRequestDto(
        page = page,
        perPage = perPage,
        searchKey = text,
        sortBy = if (distanceEnabled) "distance" else null,
        lat = latitude,
        lng = longitude,
        calcDistance = if (distanceEnabled) 1 else null,
        basicFilters = groupFilter,
    )
}
