package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class PayOrderUseCase(private val repository: PaymentRepository) {
    /**
     * An omitted deliveryTime or note reaches the repository as null. An empty ids list is passed
     * on unchecked.
     */
    suspend operator fun invoke(
        ids: List<Int>,
        methodId: Int,
        deliveryTime: String? = null,
        note: String? = null,
    ): AppResult<PaymentInitResult> = repository.payOrder(ids, methodId, deliveryTime, note)
}
