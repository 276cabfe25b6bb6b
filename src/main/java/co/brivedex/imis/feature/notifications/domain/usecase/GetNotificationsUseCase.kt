/*
 * Hands the repository's paged notification stream to callers unchanged. The repository getter
 * builds a new pager each time, so every invoke yields a fresh stream.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository
import kotlinx.coroutines.flow.Flow

class GetNotificationsUseCase(
    private val repository: NotificationsRepository,
) {
    operator fun invoke(): Flow<PagingData<AppNotification>> = repository.notificationsPager
}
