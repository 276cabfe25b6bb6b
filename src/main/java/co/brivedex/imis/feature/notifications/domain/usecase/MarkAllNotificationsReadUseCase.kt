/*
 * Asks the repository to mark every notification read and returns its result unchanged.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

class MarkAllNotificationsReadUseCase(
    private val repository: NotificationsRepository,
) {
    suspend operator fun invoke(): AppResult<Unit> = repository.markAllAsRead()
}
