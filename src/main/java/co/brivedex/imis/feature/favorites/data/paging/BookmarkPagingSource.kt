/*
 * Loads pages of bookmarked products for Paging 3. Each load builds a product search request,
 * reads the API envelope, maps the DTOs to Product and works out the neighbouring page keys. Keys
 * are 1-based page numbers, and a null key means page 1. Failures, whether returned by the
 * envelope reader or thrown, become LoadResult errors through toPagingLoadError.
 */
package co.brivedex.imis.feature.favorites.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.paging.toDomain
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductBasicFiltersDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterBooleanDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi

/**
 * [PagingSource] backed by the bookmarked-products search. Reuses
 * [ProductSearchResponseDto] and [toDomain] from the catalog feature.
 */
class BookmarkPagingSource(
    private val api: FavoritesApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // A null key, as on the first load or a refresh with no refresh key, starts at page 1.
        val page = params.key ?: 1
        return try {
            // perPage follows params.loadSize, so the page size comes from the Pager's
            // configuration.
            val request = ProductSearchRequestDto(
                perPage = params.loadSize,
                page = page,
                basicFilters = ProductBasicFiltersDto(
                    extraFilters = ProductFilterBooleanDto(),
                ),
            )
            when (val result = envelopeReader.readResults(
                api.searchBookmarkedProducts(request),
            )) {
                is AppResult.Success -> {
                    val dto = result.data
                    // A missing product list gives an empty page. When neither bookmark flag is
                    // present, the item is marked bookmarked, since it came from the bookmark
                    // search.
                    val items = dto.products.orEmpty()
                        .map { product ->
                            product.toDomain().copy(
                                isBookmarked = product.isBookmarked
                                    ?: product.productIsBookmarked
                                    ?: true,
                            )
                        }
                    LoadResult.Page(
                        data = items,
                        prevKey = if (page == 1) {
                            null
                        } else {
                            page - 1
                        },
                        nextKey = if (page < (dto.paginateForProducts?.lastPage ?: 1)) {
                            page + 1
                        } else {
                            null
                        },
                        itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED,
                    )
                }
                is AppResult.Failure -> result.toPagingLoadError()
            }
        } catch (
            @Suppress("TooGenericExceptionCaught")
            throwable: Throwable,
        ) {
            // Any exception thrown while building the request, calling the API or mapping the
            // results is turned into an error result through errorMapper.
            throwable.toPagingLoadError(errorMapper)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        // With no anchor position, the refresh restarts at page 1. Otherwise the key is worked out
        // from the closest page: prevKey 2 gives 3, and when prevKey is null (page 1), nextKey 2
        // gives 1.
        val position = state.anchorPosition ?: return null
        return state.closestPageToPosition(position)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
    }
}
