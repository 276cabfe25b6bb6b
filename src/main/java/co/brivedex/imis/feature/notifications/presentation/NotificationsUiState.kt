package co.brivedex.imis.feature.notifications.presentation

import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * State of the notifications screen besides the paged list: the open detail, the mark-all
 * request, and the read marks made on this screen before the list reloads.
 */
data class NotificationsUiState(
    val selectedNotification: AppNotification? = null,
    /** Set once "mark all as read" has been confirmed; every item then shows as read. */
    val allMarkedAsRead: Boolean = false,
    val isMarkingAll: Boolean = false,
    /** Ids marked read on this screen since the last mark-all. */
    val locallyReadIds: PersistentSet<Int> = persistentSetOf(),
) {
    /** Read on the server, marked read here, or covered by mark-all. */
    fun isNotificationRead(notification: AppNotification): Boolean =
        allMarkedAsRead || notification.isRead || notification.id in locallyReadIds
}
