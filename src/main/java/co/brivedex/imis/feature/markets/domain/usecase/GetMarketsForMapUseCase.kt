/*
 * Gets the markets to place on a map by forwarding the group filter and optional coordinates to
 * MarketRepository.getMarketsForMap and returning its AppResult.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketsForMapUseCase(
    private val repository: MarketRepository
) {
    /**
     * Arguments are passed by position in the order the repository declares, groupIds then
     * latitude then longitude, and an empty list or null coordinates go through as is.
     */
    suspend operator fun invoke(
        groupIds: List<Int> = emptyList(),
        latitude: Double? = null,
        longitude: Double? = null
    ): AppResult<List<MarketMapItem>> {
        return repository.getMarketsForMap(groupIds, latitude, longitude)
    }
}
