package co.brivedex.imis.feature.markets.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import kotlinx.coroutines.flow.Flow

/**
 * getMarketsPager is the only member that does not suspend. It returns a Flow of PagingData, so
 * the collector drives paging. Every other call is one-shot and wraps success or failure in
 * AppResult. getMarketComments takes an explicit page number instead of a pager, so callers keep
 * track of pages themselves.
 */
interface MarketRepository {

    /** Get paginated list of markets */
    fun getMarketsPager(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        groupIds: List<Int> = emptyList()
    ): Flow<PagingData<Market>>

    /** Search markets */
    suspend fun searchMarkets(query: String, rowsPerPage: Int = 10): AppResult<List<Market>>

    /** Get market detail */
    suspend fun getMarketById(marketId: Int): AppResult<Market>

    /** Toggle favorite for a market */
    suspend fun toggleFavorite(marketId: Int): AppResult<Boolean>

    /** Get favorite markets */
    suspend fun getFavoriteMarkets(): AppResult<List<Market>>

    /** Get all market groups */
    suspend fun getMarketGroups(): AppResult<List<MarketGroup>>

    /** Get products of a market */
    suspend fun getMarketProducts(marketId: Int, limit: Int = 10): AppResult<List<MarketProduct>>

    /** Get markets for map display */
    suspend fun getMarketsForMap(
        groupIds: List<Int> = emptyList(),
        latitude: Double? = null,
        longitude: Double? = null
    ): AppResult<List<MarketMapItem>>

    /** Get paginated comments of a market */
    suspend fun getMarketComments(marketId: Int, page: Int): AppResult<List<MarketComment>>

    /** Send a comment on a market */
    suspend fun sendMarketComment(
        marketId: Int,
        score: Int,
        title: String?,
        comment: String?,
        anonymousMode: Boolean
    ): AppResult<Unit>
}
