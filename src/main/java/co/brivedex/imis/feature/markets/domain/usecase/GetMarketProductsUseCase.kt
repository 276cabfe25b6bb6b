/*
 * Fetches the products of one market through MarketRepository, forwarding marketId and limit
 * unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketProductsUseCase(
    private val repository: MarketRepository
) {
    /**
     * The default limit of 10 matches the repository's own default, so leaving it out here asks
     * for the same count as leaving it out there.
     */
    suspend operator fun invoke(marketId: Int, limit: Int = 10): AppResult<List<MarketProduct>> {
        return repository.getMarketProducts(marketId, limit)
    }
}
