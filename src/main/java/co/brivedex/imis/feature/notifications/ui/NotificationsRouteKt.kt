/*
 * Connects the notifications view model to its screen by collecting the paged notification list
 * and the UI state. One-off effects are routed to navigation, a list refresh or a snackbar, and
 * user events go back through onEvent.
 */
package co.brivedex.imis.feature.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiEffect
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel

@Composable
public fun NotificationsRoute(
    onNavigate: (String, Int?) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: NotificationsViewModel = hiltViewModel(),
) {
    // The paging items are collected here so that a refresh effect calls refresh on the same
    // instance the screen renders.
    val notifications = viewModel.notifications.collectAsLazyPagingItems()
    // The by delegate makes each new state emission recompose this route.
    val state by viewModel.state.collectAsState()
    val snack = LocalImisSnackbar.current
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is NotificationsUiEffect.Navigate -> onNavigate(effect.route, effect.routeId)
            NotificationsUiEffect.RefreshNotifications -> notifications.refresh()
            is NotificationsUiEffect.ShowError -> snack.showLong(effect.message)
        }
    }
    NotificationsScreen(
        notifications = notifications,
        uiState = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
