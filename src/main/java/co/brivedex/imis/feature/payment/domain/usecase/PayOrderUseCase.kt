package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class PayOrderUseCase(private val repository: PaymentRepository) {
    /**
     * An omitted bankUniqueCode or deepLink reaches the repository as null. An empty orderIds list is passed
     * on unchecked.
     */
    suspend operator fun invoke(
        orderIds: List<Int>,
        payType: Int,
        bankUniqueCode: String? = null,
        deepLink: String? = null,
    ): AppResult<PaymentInitResult> = repository.payOrder(orderIds, payType, bankUniqueCode, deepLink)
}
