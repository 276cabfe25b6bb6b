package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import okhttp3.MultipartBody

/**
 * Sends a message (optionally with an attachment) in the support chat.
 *
 * @property repository the [SupportRepository] source.
 * @see SupportRepository.sendChatMessage
 */
class SendChatMessageUseCase(private val repository: SupportRepository) {
    /**
     * The message is forwarded without checks, so blank text is not rejected here. A null
     * attachment sends text only.
     */
    suspend operator fun invoke(message: String, attachment: MultipartBody.Part? = null): AppResult<Unit> =
        repository.sendChatMessage(message, attachment)
}
