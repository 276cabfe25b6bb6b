/*
 * Passes the given notification ids to the repository to mark them read, returning its result
 * without change.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

class MarkNotificationsReadUseCase(
    private val repository: NotificationsRepository,
) {
    suspend operator fun invoke(ids: List<Int>): AppResult<Unit> = repository.markAsRead(ids)
}
