/*
 * Retrofit endpoints for reading notifications and marking them read, each returning the raw
 * Response around an ApiEnvelope.
 */
package co.brivedex.imis.feature.notifications.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationsReadRequestDto
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsApi {
    /**
     * The list is fetched by POST with no body.
     */
    @POST("notifications")
    suspend fun getNotifications(): Response<ApiEnvelope<NotificationsResponseDto>>
    /**
     * The envelope wraps Unit, so no payload comes back.
     */
    @POST("notifications/read")
    suspend fun markNotificationsRead(@Body request: MarkNotificationsReadRequestDto): Response<ApiEnvelope<Unit>>
}
