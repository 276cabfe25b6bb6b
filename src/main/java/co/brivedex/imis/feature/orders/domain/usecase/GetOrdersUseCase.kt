/*
 * Provides the paged order stream by passing the optional status list and search text straight to
 * the repository, then returning the repository's Flow of PagingData unchanged.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrdersUseCase(private val repository: OrderRepository) {
    operator fun invoke(status: List<Int>? = null, search: String? = null): Flow<PagingData<Order>> =
        repository.getOrdersPager(status, search)
}
