/*
 * Looks up a payment's outcome for one order by passing the order id and status string straight to
 * PaymentRepository.getPaymentResult.
 */
package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class GetPaymentResultUseCase(private val repository: PaymentRepository) {
    suspend operator fun invoke(orderId: Int, status: String): AppResult<PaymentVerifyResult> =
        repository.getPaymentResult(orderId, status)
}
