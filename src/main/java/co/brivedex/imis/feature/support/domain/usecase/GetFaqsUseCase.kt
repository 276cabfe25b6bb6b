package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.domain.repository.SupportRepository

/**
 * Fetches the FAQ list.
 *
 * @property repository the [SupportRepository] source.
 * @see SupportRepository.getFaqs
 */
class GetFaqsUseCase(private val repository: SupportRepository) {
    /**
     * Returns the repository's AppResult as is. An empty list is not treated as a failure here.
     */
    suspend operator fun invoke(): AppResult<List<Faq>> = repository.getFaqs()
}
