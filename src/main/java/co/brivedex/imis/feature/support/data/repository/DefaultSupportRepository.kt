/*
 * Each method follows one pattern: it runs a single api call inside the envelope, then on Success
 * maps the possibly null payload to a domain value with defaults, and on Failure returns the
 * failure unchanged. Missing strings become "", missing lists become empty lists and missing
 * objects stay null, so a Success always carries a usable value. The send methods turn each string
 * into a text/plain request body and pass the optional file part through as given. The repository
 * keeps no state of its own beyond the injected api and caller, and its methods need no call
 * order.
 */
package co.brivedex.imis.feature.support.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.support.data.remote.SupportApi
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesRequestDto
import co.brivedex.imis.feature.support.domain.model.ChatConversation
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls the support endpoints and maps DTOs to the domain models. Every call is wrapped in
 * [SafeApiCaller.envelope], so failures arrive as [AppResult.Failure]s.
 */
class DefaultSupportRepository(
    private val api: SupportApi,
    private val safeApiCaller: SafeApiCaller,
) : SupportRepository {

    /**
     * A null payload and a null content field both give Success(""), not a failure.
     */
    override suspend fun getAbout(): AppResult<String> =
        when (val r = safeApiCaller.envelope { api.getAbout() }) {
            is AppResult.Success -> AppResult.Success(r.data?.content.orEmpty())
            is AppResult.Failure -> r
        }

    override suspend fun getContactInfo(): AppResult<ContactInfo> =
        when (val r = safeApiCaller.envelope { api.getContactInfo() }) {
            is AppResult.Success -> {
                // When data is null, every ContactInfo field is null, but the result is still a
                // Success.
                val data = r.data
                AppResult.Success(
                    ContactInfo(
                        data?.phone,
                        data?.email,
                        data?.address,
                        data?.title,
                        data?.description,
                        data?.content,
                    ),
                )
            }
            is AppResult.Failure -> r
        }

    /**
     * The parameter names differ from the api's: phone is sent as mobile, firstName as name and
     * lastName as lastname. Whatever the server returns on success is dropped and becomes Unit.
     */
    override suspend fun sendContactMessage(
        subject: String,
        message: String,
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        file: MultipartBody.Part?,
    ): AppResult<Unit> {
        // A single media type is built per call and shared by every text part.
        val text = "text/plain".toMediaType()
        return when (
            val r = safeApiCaller.envelope {
                api.sendContactMessage(
                    subject = subject.toRequestBody(text),
                    message = message.toRequestBody(text),
                    email = email.toRequestBody(text),
                    mobile = phone.toRequestBody(text),
                    name = firstName.toRequestBody(text),
                    lastname = lastName.toRequestBody(text),
                    file = file,
                )
            }
        ) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Failure -> r
        }
    }

    /**
     * The request always sets the flag in ChatGetMessagesRequestDto to true. A null message list
     * gives an empty thread. Messages are sorted ascending by id, so ids 7, 3, 5 come back as 3,
     * 5, 7.
     */
    override suspend fun getChatMessages(): AppResult<ChatThread> =
        when (val r = safeApiCaller.envelope { api.getChatMessages(ChatGetMessagesRequestDto(true)) }) {
            is AppResult.Success -> {
                val dto = r.data
                AppResult.Success(
                    ChatThread(
                        messages = dto?.messages.orEmpty().map {
                            // The defaults for missing fields are "" for the text, "support" for
                            // the side and false for isSeen.
                            ChatMessage(
                                it.id,
                                it.message ?: "",
                                // Blank file fields are treated as "no attachment".
                                it.messageFile?.takeUnless { file -> file.isBlank() },
                                it.messageFileType?.takeUnless { type -> type.isBlank() },
                                it.theSide ?: "support",
                                it.isSeen ?: false,
                                it.createdAt,
                            )
                        }.sortedBy { it.id },
                        conversation = dto?.conversation?.let {
                            // The conversation is null when either the dto or its conversation is
                            // absent.
                            ChatConversation(it.id, it.title, it.mobile, it.avatar)
                        },
                    ),
                )
            }
            is AppResult.Failure -> r
        }

    /**
     * Like sendContactMessage, the message goes as a text/plain part and a success response is
     * reduced to Unit.
     */
    override suspend fun sendChatMessage(
        message: String,
        file: MultipartBody.Part?,
    ): AppResult<Unit> {
        val text = "text/plain".toMediaType()
        return when (
            val r = safeApiCaller.envelope {
                api.sendChatMessage(
                    message = message.toRequestBody(text),
                    // Fixed value sent with every chat message.
                    chatType = "1".toRequestBody(text),
                    file = file,
                )
            }
        ) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Failure -> r
        }
    }

    /**
     * This maps the payload the same way as getAbout, so a null payload or null content gives
     * Success("").
     */
    override suspend fun getRules(): AppResult<String> =
        when (val r = safeApiCaller.envelope { api.getRules() }) {
            is AppResult.Success -> AppResult.Success(r.data?.content.orEmpty())
            is AppResult.Failure -> r
        }

    /**
     * A null content list gives an empty list, and each null question or answer becomes "".
     */
    override suspend fun getFaqs(): AppResult<List<Faq>> =
        when (val r = safeApiCaller.envelope { api.getFaqs() }) {
            is AppResult.Success -> AppResult.Success(
                r.data?.content.orEmpty().map {
                    Faq(it.id, it.question ?: "", it.answer ?: "")
                },
            )
            is AppResult.Failure -> r
        }
}
