/*
 * Implements the orders repository on top of the remote order API, with a single-order lookup, a
 * totals summary and a paged order stream. The two suspend methods run their calls through
 * safeApiCaller.envelope and return AppResult values. The pager instead passes api, envelopeReader
 * and errorMapper to OrderPagingSource, which loads each page itself.
 */
package co.brivedex.imis.feature.orders.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.orders.data.mapper.toDomain
import co.brivedex.imis.feature.orders.data.paging.OrderPagingSource
import co.brivedex.imis.feature.orders.data.remote.OrderApi
import co.brivedex.imis.feature.orders.data.remote.dto.OrderBasicFiltersDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderSummary
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class DefaultOrderRepository(
    private val api: OrderApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : OrderRepository {

    override suspend fun getOrderById(orderId: Int): AppResult<Order> {
        return when (val result = safeApiCaller.envelope { api.getOrderById(orderId) }) {
            is AppResult.Success -> result.data.order.mapOrEmptyBody { it.toDomain() }
            is AppResult.Failure -> result
        }
    }

    override suspend fun getOrderSummary(orderStatuses: List<Int>?): AppResult<OrderSummary> {
        // A null list leaves the status filter null. An empty list still builds a filter whose
        // values list is empty.
        val statusFilter = orderStatuses?.let {
            OrderStatusFilterDto(
                values = it,
            )
        }
        // Only one item is asked for (page 1, perPage 1) because the result keeps just the
        // envelope's totals and ignores the listed orders.
        return safeApiCaller.envelope {
            api.getOrders(
                OrderListRequestDto(
                    basicFilters = OrderBasicFiltersDto(
                        orderStatus = statusFilter,
                    ),
                    page = 1,
                    perPage = 1,

                )
            )
        }.map {
            // Missing totals from the server count as zero.
            OrderSummary(
                it?.totalPayablePrice ?: 0L,
                it?.totalDiscount ?: 0L,
            )
        }
    }

    override fun getOrdersPager(
        filters: List<Int>?,
        search: String?,
    ): Flow<PagingData<Order>> {
        // Each time the paging source is invalidated, the factory builds a new OrderPagingSource
        // with the same status ids and search word. Pages hold 5 items and placeholders are off.
        val result =
            Pager(
                config = PagingConfig(pageSize = 5, initialLoadSize = 5, enablePlaceholders = false),
                pagingSourceFactory = {
                    OrderPagingSource(
                        api = api,
                        envelopeReader = envelopeReader,
                        errorMapper = errorMapper,
                        statusIds = filters,
                        searchWord = search,
                    )
                },
            ).flow

        return result
    }
}
