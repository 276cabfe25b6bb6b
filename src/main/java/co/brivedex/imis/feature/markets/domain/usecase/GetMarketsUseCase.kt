/*
 * Builds the paged market list by handing the query, location and group filters to
 * MarketRepository.getMarketsPager and returning its Flow of PagingData.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.coroutines.flow.Flow

class GetMarketsUseCase(
    private val repository: MarketRepository
) {
    /**
     * Not suspend because it only returns the Flow, and its argument order (query, latitude,
     * longitude, groupIds) differs from the map use case, so check positions when calling.
     */
    operator fun invoke(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        groupIds: List<Int> = emptyList()
    ): Flow<PagingData<Market>> {
        return repository.getMarketsPager(query, latitude, longitude, groupIds)
    }
}
