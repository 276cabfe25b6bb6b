/*
 * Toggles the favorite state of one market through MarketRepository.toggleFavorite and returns the
 * repository's AppResult<Boolean> as is.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class ToggleFavoriteMarketUseCase(
    private val repository: MarketRepository
) {
    suspend operator fun invoke(marketId: Int): AppResult<Boolean> {
        return repository.toggleFavorite(marketId)
    }
}
