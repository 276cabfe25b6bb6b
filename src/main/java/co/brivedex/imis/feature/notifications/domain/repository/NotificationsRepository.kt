package co.brivedex.imis.feature.notifications.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.notifications.data.paging.NotificationPagingSource
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationsReadRequestDto
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import kotlinx.coroutines.flow.Flow

/**
 * Both mark methods are suspend functions that return an AppResult of Unit.
 */
interface NotificationsRepository {
    val notificationsPager: Flow<PagingData<AppNotification>>
    /** Marks all notifications as read. */
    suspend fun markAllAsRead(): AppResult<Unit>
    /** Marks only the given [ids] as read. */
    suspend fun markAsRead(ids: List<Int>): AppResult<Unit>
}
