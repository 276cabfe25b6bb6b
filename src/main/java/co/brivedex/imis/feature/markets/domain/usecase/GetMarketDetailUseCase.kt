/*
 * Loads one market by its id through MarketRepository.getMarketById and returns that AppResult as
 * is, so success or failure comes entirely from the repository.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketDetailUseCase(
    private val repository: MarketRepository
) {
    suspend operator fun invoke(marketId: Int): AppResult<Market> {
        return repository.getMarketById(marketId)
    }
}
