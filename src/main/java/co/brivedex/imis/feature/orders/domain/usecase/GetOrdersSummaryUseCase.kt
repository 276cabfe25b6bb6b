/*
 * Requests summary totals by handing its list to the repository as the orderStatuses argument,
 * then returns the repository's AppResult unchanged.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.model.OrderSummary
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class GetOrdersSummaryUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderIds: List<Int>): AppResult<OrderSummary> =
        repository.getOrderSummary(orderIds)
}
