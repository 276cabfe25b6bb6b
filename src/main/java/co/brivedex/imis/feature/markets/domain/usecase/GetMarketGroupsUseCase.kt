/*
 * Retrieves the market groups by delegating to MarketRepository.getMarketGroups and passing its
 * AppResult through without caching, sorting or other changes.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketGroupsUseCase(
    private val repository: MarketRepository
) {
    suspend operator fun invoke(): AppResult<List<MarketGroup>> {
        return repository.getMarketGroups()
    }
}
