/*
 * Declares the order data source that the use cases call. It supplies a paged stream of orders,
 * optionally filtered by status ids and search text, a single order looked up by id, and summary
 * totals for an optional status list.
 */
package co.brivedex.imis.feature.orders.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderSummary
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    fun getOrdersPager(statusIds: List<Int>? = null, search: String? = null): Flow<PagingData<Order>>
    suspend fun getOrderById(orderId: Int): AppResult<Order>
    suspend fun getOrderSummary(orderStatuses: List<Int>?): AppResult<OrderSummary>
}
