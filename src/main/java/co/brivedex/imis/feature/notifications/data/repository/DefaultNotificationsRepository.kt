/*
 * Implements the notifications repository over the remote API. Reads go through a Paging pager
 * whose source is built from the API, envelope reader and error mapper. Both mark-read calls send
 * the same request type through the safe API caller, which reduces the reply to a unit result. No
 * local state is kept between calls.
 */
package co.brivedex.imis.feature.notifications.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.notifications.data.paging.NotificationPagingSource
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationsReadRequestDto
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The pagingSourceFactory builds a fresh source on each call, as Paging needs after invalidation;
 * each page asks for 500 items, with no placeholders.
 */
class DefaultNotificationsRepository(
    private val api: NotificationsApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : NotificationsRepository {

    // A new pager is built on every access.
    override val notificationsPager: Flow<PagingData<AppNotification>>
        get() = Pager(
            config = PagingConfig(
                pageSize = 500,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                NotificationPagingSource(
                    api,
                    envelopeReader,
                    errorMapper,
                )
            },
        ).flow

    /**
     * The only difference from markAsRead is that this passes null in place of an id list.
     */
    override suspend fun markAllAsRead(): AppResult<Unit> =
        safeApiCaller.unitEnvelope {
            // The cast gives unitEnvelope its block's result as a Response<ApiEnvelope<*>>.
            api.markNotificationsRead(MarkNotificationsReadRequestDto(null)) as Response<ApiEnvelope<*>>
        }

    override suspend fun markAsRead(ids: List<Int>): AppResult<Unit> =
        safeApiCaller.unitEnvelope {
            // The ids are sent as given: an empty or repeated list is not filtered here.
            api.markNotificationsRead(MarkNotificationsReadRequestDto(ids)) as Response<ApiEnvelope<*>>
        }
}
