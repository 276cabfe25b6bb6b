package co.brivedex.imis.feature.support.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import co.brivedex.imis.feature.support.domain.model.Faq
import okhttp3.MultipartBody

/**
 * Contract for the Support module.
 */
interface SupportRepository {

    /**
     * Submits a "تماس با ما" message.
     *
     * @param attachFilePart an optional attachment, or null for none.
     * @return an [AppResult] with no payload.
     */
    suspend fun sendContactMessage(
        subject: String,
        text: String,
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        attachFilePart: MultipartBody.Part? = null,
    ): AppResult<Unit>

    /**
     * Returns the available FAQs.
     *
     * @return an [AppResult] with the [Faq] list.
     */
    suspend fun getFaqs(): AppResult<List<Faq>>

    /**
     * Returns the organisation's published contact details.
     *
     * @return an [AppResult] with the [ContactInfo].
     */
    suspend fun getContactInfo(): AppResult<ContactInfo>

    /**
     * Returns the "درباره شرکت" content (company information).
     *
     * @return an [AppResult] with the content body.
     */
    suspend fun getAbout(): AppResult<String>

    /**
     * Returns the "قوانین و مقررات" content.
     *
     * @return an [AppResult] with the content body.
     */
    suspend fun getRules(): AppResult<String>

    /**
     * Sends a message (optionally with an attachment) in the support chat.
     *
     * @param message the message text.
     * @param attachment an optional attachment, or null for a text-only message.
     * @return an [AppResult] with no payload.
     */
    suspend fun sendChatMessage(
        message: String,
        attachment: MultipartBody.Part? = null,
    ): AppResult<Unit>

    /**
     * Returns the support chat conversation and its messages.
     *
     * @return an [AppResult] with the [ChatThread].
     */
    suspend fun getChatMessages(): AppResult<ChatThread>
}
