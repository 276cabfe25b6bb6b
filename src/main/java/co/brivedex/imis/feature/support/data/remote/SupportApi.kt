package co.brivedex.imis.feature.support.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesRequestDto
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesResponseDto
import co.brivedex.imis.feature.support.data.remote.dto.ContentResponseDto
import co.brivedex.imis.feature.support.data.remote.dto.FaqListResponseDto
import kotlinx.serialization.json.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Support content, FAQs, the support chat and the contact-us form. Sends are multipart; their
 * results payload is not read.
 */
interface SupportApi {
    @GET("support/about")
    suspend fun getAbout(): Response<ApiEnvelope<ContentResponseDto>>

    @GET("support/rules")
    suspend fun getRules(): Response<ApiEnvelope<ContentResponseDto>>

    @GET("support/contact")
    suspend fun getContactInfo(): Response<ApiEnvelope<ContentResponseDto>>

    @GET("support/faqs")
    suspend fun getFaqs(): Response<ApiEnvelope<FaqListResponseDto>>

    @POST("support/chat/messages")
    suspend fun getChatMessages(@Body body: ChatGetMessagesRequestDto): Response<ApiEnvelope<ChatGetMessagesResponseDto>>

    /**
     * A null file part is left out of the body.
     */
    @Multipart
    @POST("support/chat/send")
    suspend fun sendChatMessage(
        @Part("message") message: RequestBody,
        @Part("chat_type") chatType: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<ApiEnvelope<JsonElement>>

    @Multipart
    @POST("support/contact-us")
    suspend fun sendContactMessage(
        @Part("subject") subject: RequestBody,
        @Part("message") message: RequestBody,
        @Part("email") email: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("name") name: RequestBody,
        @Part("lastname") lastname: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<ApiEnvelope<JsonElement>>
}
