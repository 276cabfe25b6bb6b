/*
 * Fetches one order by id by forwarding to the repository and returns its AppResult unchanged, so
 * the caller handles both Success and Failure.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class GetOrderDetailUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderId: Int): AppResult<Order> =
        repository.getOrderById(orderId)
}
