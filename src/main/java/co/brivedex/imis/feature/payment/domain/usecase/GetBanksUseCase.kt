/*
 * Fetches the list of banks by delegating straight to PaymentRepository.getBanks and returning its
 * AppResult unchanged.
 */
package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class GetBanksUseCase(private val repository: PaymentRepository) {
    suspend operator fun invoke(): AppResult<List<Bank>> = repository.getBanks()
}
