/*
 * Loads pages of orders for Paging 3. Each load builds a list request from the page key, the load
 * size, optional status ids and the search word. It then reads the response envelope, maps the
 * DTOs to domain orders and works out the neighbouring keys from the reported last page. Failures,
 * whether returned by the envelope reader or thrown, become load errors, and getRefreshKey
 * recovers a page number near the anchor after invalidation.
 */
package co.brivedex.imis.feature.orders.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.orders.data.mapper.toDomain
import co.brivedex.imis.feature.orders.data.remote.OrderApi
import co.brivedex.imis.feature.orders.data.remote.dto.OrderBasicFiltersDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto
import co.brivedex.imis.feature.orders.domain.model.Order

/**
 * Paged-API [PagingSource] for the order list.
 *
 * Each request carries the page, the page size and a basic filters object whose status filter is
 * set only when status ids are given. A blank search word is sent as null.
 */
class OrderPagingSource(
    private val api: OrderApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val statusIds: List<Int>?,
    private val searchWord: String? = null,
) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        return try {
            // Keys are 1-based page numbers, and the first load has no key, so it starts at page
            // 1.
            val page = params.key ?: 1
            val request = OrderListRequestDto(
                page,
                params.loadSize,
                OrderBasicFiltersDto(
                    orderStatus = statusIds?.let { OrderStatusFilterDto(values = it) },
                ),
                searchWord?.takeIf { it.isNotBlank() },
            )

            val response = api.getOrders(request)
            when (val result = envelopeReader.readResults(response)) {
                is AppResult.Success -> {
                    val data = result.data
                    val orders = data.orders.orEmpty().map { it.toDomain() }
                    // With no paginate block the result counts as a single page, so nextKey
                    // becomes null. For example, page 3 with lastPage 3 gives prevKey 2 and
                    // nextKey null.
                    val lastPage = data.paginate?.lastPage ?: 1
                    LoadResult.Page(
                        data = orders,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (page >= lastPage) null else page + 1,
                    )
                }

                is AppResult.Failure -> result.toPagingLoadError()
            }
        } catch (throwable: Throwable) {
            // Exceptions from the call or from mapping are turned into a load error through
            // errorMapper instead of propagating.
            throwable.toPagingLoadError(errorMapper)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // The anchored page's prevKey + 1, e.g. 2 gives 3, else its nextKey - 1; on the first page
        // prevKey is null, so nextKey 2 gives 1.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}
