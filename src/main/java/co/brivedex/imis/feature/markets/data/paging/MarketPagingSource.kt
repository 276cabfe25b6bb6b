/*
 * Loads pages of markets for a text search, optionally filtered by coordinates and group ids. Each
 * load builds a search request from the page number and load size, reads the API envelope and maps
 * every MarketDto to a domain Market. Envelope failures and thrown errors both become a paging
 * load error. Pages are numbered from 1.
 */
package co.brivedex.imis.feature.markets.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.markets.data.remote.MarketApi
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDto
import co.brivedex.imis.feature.markets.data.remote.dto.marketSearchRequest
import co.brivedex.imis.feature.markets.data.repository.asBoolean

class MarketPagingSource(
    private val api: MarketApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val query: String?,
    private val lat: Double? = null,
    private val lng: Double? = null,
    private val groupIds: List<Int> = emptyList(),
) : PagingSource<Int, Market>() {

    /**
     * The refresh key is the page nearest the anchor. A prevKey of 2 or a nextKey of 4 both give
     * 3, and there is no key when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Market>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.let { it + 1 } }
                ?: state.closestPageToPosition(anchor)?.let { page -> page.nextKey?.let { it - 1 } }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Market> = try {
        // The first load has no key and starts at page 1.
        val currentPage = params.key ?: 1
        val request = marketSearchRequest(
            page = currentPage,
            perPage = params.loadSize,
            text = query,
            groupIds = groupIds,
            latitude = lat,
            longitude = lng,
        )
        val result = envelopeReader.readResults(api.searchMarkets(request))
        when (result) {
            is AppResult.Success -> {
                val payload = result.data
                // With lastPage 5, page 5 gets no next key. A missing pagination block counts as a
                // single page, so page 1 ends paging.
                LoadResult.Page(
                    data = payload.markets.orEmpty().map { it.toDomain() },
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (currentPage < (payload.paginateForMarkets?.lastPage ?: 1)) currentPage + 1 else null,
                )
            }

            is AppResult.Failure -> result.toPagingLoadError()
        }
    } catch (error: Throwable) {
        // Errors thrown by the request or the envelope reader are turned into a load error through
        // errorMapper.
        error.toPagingLoadError(errorMapper)
    }

    /**
     * The image falls back from cover, to the first image's path or image, then icon, then logo.
     * The logo prefers icon. Latitude, longitude or score that cannot be parsed become null.
     */
    private fun MarketDto.toDomain(): Market = Market(
        id = id,
        title = title.orEmpty(),
        description = description,
        imageUrl = cover
            ?: images?.firstOrNull()?.let { image -> image.path ?: image.image }
            ?: icon
            ?: logo,
        logoUrl = icon ?: logo ?: cover,
        address = address,
        lat = lat?.toDoubleOrNull(),
        lng = lng?.toDoubleOrNull(),
        isOpen = isOpen ?: false,
        rating = score?.toFloatOrNull(),
        categoryTitle = category?.title,
        isFavorite = isFavorite.asBoolean(),
        phone = phone,
        whatsapp = whatsapp,
        telegram = telegram,
        productsCount = productsCount ?: 0,
    )
}
