/*
 * Wraps CheckoutRepository.getSendingMethods in an invokable object, so callers run it as
 * useCase() inside a coroutine.
 */
package co.brivedex.imis.feature.checkout.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository

/**
 * Delegates to the repository and returns its AppResult unchanged.
 */
class GetSendingMethodsUseCase(private val repository: CheckoutRepository) {
    /**
     * Adds no caching or mapping, so each call reaches the repository again.
     */
    suspend operator fun invoke(): AppResult<List<SendingMethod>> = repository.getSendingMethods()
}
