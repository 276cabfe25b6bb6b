package co.brivedex.imis.feature.notifications.presentation

/**
 * One-shot actions for the notifications route.
 */
sealed interface NotificationsUiEffect {
    /** Opens the screen a notification points to: its route type and optional item id. */
    data class Navigate(val route: String, val routeId: Int?) : NotificationsUiEffect

    /** Reloads the paged list, e.g. after marking everything read. */
    data object RefreshNotifications : NotificationsUiEffect

    data class ShowError(val message: String) : NotificationsUiEffect
}
