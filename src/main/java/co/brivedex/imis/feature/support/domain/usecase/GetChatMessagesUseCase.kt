package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.repository.SupportRepository

/**
 * Fetches the support chat conversation.
 *
 * @property repository the [SupportRepository] source.
 * @see SupportRepository.getChatMessages
 */
class GetChatMessagesUseCase(private val repository: SupportRepository) {
    /**
     * Delegates straight to the repository with no mapping or caching, so its AppResult is
     * returned unchanged.
     */
    suspend operator fun invoke(): AppResult<ChatThread> = repository.getChatMessages()
}
