/*
 * Drives the notifications screen: a cached paging flow supplies the list, onEvent takes UI
 * events, and results surface as state in a StateFlow or as one-shot effects through a channel.
 * Opening an unread notification selects it and marks it read locally before the server call.
 * Marking all read sets flags first, then calls the use case, and on failure restores the earlier
 * flags while keeping ids read in the meantime. Following a link clears the selection and emits a
 * Navigate effect.
 */
package co.brivedex.imis.feature.notifications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markAllNotificationsReadUseCase: MarkAllNotificationsReadUseCase,
    private val markNotificationsReadUseCase: MarkNotificationsReadUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(NotificationsUiState())
    val state: StateFlow<NotificationsUiState> = _state.asStateFlow()

    /**
     * Buffered so send rarely suspends while nothing is collecting; receiveAsFlow hands each
     * effect to a single collector, so effects are consumed once rather than replayed like state.
     */
    private val _effect = Channel<NotificationsUiEffect>(Channel.BUFFERED)
    val effect: Flow<NotificationsUiEffect> = _effect.receiveAsFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again, for example after a
     * configuration change, reuses them instead of reloading.
     */
    val notifications = getNotificationsUseCase()
        .cachedIn(viewModelScope)

    fun onEvent(event: NotificationsUiEvent) {
        when (event) {
            is NotificationsUiEvent.NotificationClicked -> {
                openNotification(event.notification)
            }

            NotificationsUiEvent.ConfirmMarkAllRead -> {
                markAllRead()
            }

            NotificationsUiEvent.DismissNotificationDetail -> {
                _state.update {
                    it.copy(
                        selectedNotification = null,
                    )
                }
            }

            NotificationsUiEvent.OpenSelectedNotificationLink -> {
                openSelectedLink()
            }
        }
    }

    private fun markAllRead() {
        viewModelScope.launch {
            // Snapshot taken before the optimistic update so a failure can restore allMarkedAsRead
            // and the earlier read ids.
            val previous = _state.value
            _state.update {
                it.copy(
                    allMarkedAsRead = true,
                    isMarkingAll = true,
                    locallyReadIds = persistentSetOf(),
                )
            }

            val result = markAllNotificationsReadUseCase()

            when (result) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            isMarkingAll = false,
                        )
                    }

                    _effect.send(NotificationsUiEffect.RefreshNotifications)
                    return@launch
                }

                is AppResult.Failure -> {
                    // Merging keeps ids marked read while the call ran: previous {3} plus current
                    // {7}, opened during the call, gives {3, 7}.
                    _state.update {
                        it.copy(
                            allMarkedAsRead = previous.allMarkedAsRead,
                            isMarkingAll = false,
                            locallyReadIds = (previous.locallyReadIds + it.locallyReadIds).toPersistentSet(),
                        )
                    }

                    // Falls back to a fixed message when the error has none.
                    _effect.send(
                        NotificationsUiEffect.ShowError(
                            result.error.message
                                ?: "خطا در علامت‌گذاری اعلان‌ها",
                        ),
                    )
                }
            }

            // Reached only from the Failure branch, since Success sends its own refresh and
            // returns.
            _effect.send(NotificationsUiEffect.RefreshNotifications)
        }
    }

    private fun markAsRead(ids: List<Int>) {
        if (ids.isEmpty()) return

        // The local set changes before the server call, so the item shows as read at once.
        _state.update { state ->
            state.copy(
                locallyReadIds = (state.locallyReadIds + ids).toPersistentSet(),
            )
        }

        viewModelScope.launch {
            markNotificationsReadUseCase(ids)
        }
    }

    private fun openNotification(notification: AppNotification) {
        _state.update {
            it.copy(
                selectedNotification = notification,
            )
        }

        // Checked after selecting, so an already-read notification is shown without another server
        // call.
        if (!_state.value.isNotificationRead(notification)) {
            markAsRead(listOf(notification.id))
        }
    }

    private fun openSelectedLink() {
        // Does nothing when no notification is selected or it has no route.
        val notification = _state.value.selectedNotification ?: return
        val route = notification.route ?: return

        viewModelScope.launch {
            // The selection is cleared before Navigate is sent, so the detail is gone when the
            // screen navigates away.
            _state.update {
                it.copy(selectedNotification = null)
            }

            _effect.send(
                NotificationsUiEffect.Navigate(
                    route = route,
                    routeId = notification.routeId,
                ),
            )
        }
    }
}
