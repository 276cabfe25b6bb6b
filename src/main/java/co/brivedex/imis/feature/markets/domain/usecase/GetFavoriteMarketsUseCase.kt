/*
 * Fetches the favorite markets by handing the call straight to MarketRepository and returning its
 * AppResult unchanged, with no mapping or filtering.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetFavoriteMarketsUseCase(
    private val repository: MarketRepository
) {
    suspend operator fun invoke(): AppResult<List<Market>> {
        return repository.getFavoriteMarkets()
    }
}
