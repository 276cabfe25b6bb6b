/*
 * Runs a market search by passing the query and page size to MarketRepository.searchMarkets and
 * returning its AppResult list unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class SearchMarketsUseCase(
    private val repository: MarketRepository
) {
    /**
     * rowsPerPage defaults to 10, the same value as the repository's default.
     */
    suspend operator fun invoke(query: String, rowsPerPage: Int = 10): AppResult<List<Market>> {
        return repository.searchMarkets(query, rowsPerPage)
    }
}
