package co.brivedex.imis.feature.notifications.presentation

import co.brivedex.imis.feature.notifications.domain.model.AppNotification

/**
 * What the notifications screen reports to [NotificationsViewModel].
 */
sealed interface NotificationsUiEvent {
    /** Opens the detail sheet for this notification and marks it read if it is not yet. */
    data class NotificationClicked(val notification: AppNotification) : NotificationsUiEvent

    /** The user confirmed "mark all as read". */
    data object ConfirmMarkAllRead : NotificationsUiEvent

    data object DismissNotificationDetail : NotificationsUiEvent

    /** Follows the route of the notification shown in the detail sheet. */
    data object OpenSelectedNotificationLink : NotificationsUiEvent
}
