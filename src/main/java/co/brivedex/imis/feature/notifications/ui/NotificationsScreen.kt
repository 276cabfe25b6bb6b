/*
 * Renders a paged list of notifications with a top bar, a "mark all read" action behind a
 * confirmation sheet, and a detail sheet for the selected notification. Rows come from a
 * LazyPagingItems source. Read status, the marking-all flag and the selected notification come
 * from NotificationsUiState. User actions go back as NotificationsUiEvent values through onEvent,
 * apart from back navigation and paging retry. The only local state is whether the confirmation
 * sheet is open. Clicking a row sends NotificationClicked, and the detail sheet appears only while
 * the state owner holds a selectedNotification.
 */
package co.brivedex.imis.feature.notifications.ui

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlText
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiEvent
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/**
 * The caller owns the paging source and the state, so reads, selection and link opening take
 * effect only if the caller reacts to the emitted events.
 */
@Composable
fun NotificationsScreen(
    notifications: LazyPagingItems<AppNotification>,
    uiState: NotificationsUiState,
    onEvent: (NotificationsUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved across recreation, so an open confirmation sheet survives a configuration change.
    var showMarkAllConfirm by rememberSaveable { mutableStateOf(false) }
    // Looks only at items already loaded, and placeholders are null and count as not unread. A
    // snapshot of [read, null, unread] gives true and [read, null] gives false, so the button can
    // hide even while unloaded pages still hold unread items.
    val unreadExists = notifications.itemSnapshotList.any { item ->
        item?.let { notification ->
            !uiState.isNotificationRead(notification)
        } == true
    }
    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfacePage) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.notifications_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        backButtonContent()
                    }
                },
                actions = {
                    if (notifications.itemCount > 0 && unreadExists && !uiState.isMarkingAll) {
                        TextButton(onClick = { showMarkAllConfirm = true }) {
                            Text(stringResource(R.string.notifications_mark_all_read))
                        }
                    }
                    if (uiState.isMarkingAll) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = ImisDimens.spacingLg)
                                .size(ImisDimens.spacingXl),
                            strokeWidth = ImisDimens.spacingXxs,
                        )
                    }
                },
            )
            // Branch order matters: the full-screen loader and error view appear only when nothing
            // is loaded yet. A refresh, or a failed refresh, with items already present keeps
            // showing the list.
            when {
                notifications.loadState.refresh is LoadState.Loading && notifications.itemCount == 0 -> {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                }
                // Falls back to a localized message when the exception carries none, and retry
                // reruns the failed load through the paging source.
                notifications.loadState.refresh is LoadState.Error && notifications.itemCount == 0 -> {
                    val error = notifications.loadState.refresh as LoadState.Error
                    ErrorView(
                        message = error.error.message ?: stringResource(R.string.notifications_load_error),
                        onRetry = { notifications.retry() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Reached only when refresh is neither loading nor failed and no items exist, that
                // is, a finished load that returned nothing.
                notifications.itemCount == 0 -> {
                    NotificationsEmptyState(modifier = Modifier.fillMaxSize())
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = ImisDimens.spacingXs),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone),
                    ) {
                        // Keys come from notification ids through itemKey, which keeps scroll
                        // position and row state stable as pages arrive. Ids must be unique, since
                        // LazyColumn rejects duplicate keys.
                        items(
                            count = notifications.itemCount,
                            key = notifications.itemKey { it.id },
                        ) { index ->
                            val notification = notifications[index] ?: return@items
                            val isRead = uiState.isNotificationRead(notification)
                            NotificationItem(
                                notification = notification,
                                isRead = isRead,
                                onClick = { onEvent(NotificationsUiEvent.NotificationClicked(notification)) },
                            )
                        }
                        // While the next page loads, a footer spinner is added as one extra item.
                        // An append error shows nothing here.
                        if (notifications.loadState.append is LoadState.Loading) {
                            item {
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Both confirm and dismiss reset the local flag, so the sheet closes either way. Only confirm
    // emits ConfirmMarkAllRead.
    if (showMarkAllConfirm) {
        ImisConfirmBottomSheet(
            title = stringResource(R.string.notifications_mark_all_confirm_title),
            message = stringResource(R.string.notifications_mark_all_confirm_message),
            confirmText = stringResource(R.string.notifications_mark_all_confirm_yes),
            dismissText = stringResource(R.string.notifications_mark_all_confirm_cancel),
            onConfirm = {
                showMarkAllConfirm = false
                onEvent(NotificationsUiEvent.ConfirmMarkAllRead)
            },
            onDismiss = { showMarkAllConfirm = false },
        )
    }
    // This sheet follows uiState alone. Dismissing only emits an event, and the sheet stays until
    // the state owner clears selectedNotification.
    uiState.selectedNotification?.let { notification ->
        NotificationDetailSheet(
            notification = notification,
            onDismiss = { onEvent(NotificationsUiEvent.DismissNotificationDetail) },
            onOpenLink = { onEvent(NotificationsUiEvent.OpenSelectedNotificationLink) },
        )
    }
}

/**
 * Shown when a load finished with no notifications. A circular icon badge sits above a bold title
 * and a muted subtitle, all centered.
 */
@Composable
private fun NotificationsEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_notifications),
                contentDescription = null,
                tint = ImisColors.brand,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.notifications_empty_title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
        Text(
            text = stringResource(R.string.notifications_empty_subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Read rows get a half-transparent white card and a normal-weight title. Unread rows get a solid
 * card and a bold title, so status shows without a separate marker.
 */
@Composable
private fun NotificationItem(
    notification: AppNotification,
    isRead: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable, so taps in the outer spacing between cards do not trigger
    // onClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing10)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusLg),
        colors = CardDefaults.cardColors(
            containerColor = if (isRead) ImisColors.surfaceWhite.copy(alpha = 0.5f) else ImisColors.surfaceWhite,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd, ImisDimens.spacing10),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            // Capped at two lines and ellipsized, so every row has a bounded height.
            Text(
                notification.listTitle,
                color = ImisColors.textH1,
                fontWeight = if (isRead) FontWeight.Normal else FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A null or blank timestamp is skipped rather than leaving an empty line. Otherwise it
            // is shown end-aligned.
            notification.createdAt?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it.toPersianDigits(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Each optional part of the notification is shown only when it is present and not blank.
 */
@Composable
private fun NotificationDetailSheet(
    notification: AppNotification,
    onDismiss: () -> Unit,
    onOpenLink: () -> Unit,
) {
    // A null or blank title falls back to a generic localized heading.
    ImisBottomSheet(
        title = notification.title?.takeIf { it.isNotBlank() }
            ?: stringResource(R.string.notifications_detail_title),
        onDismiss = onDismiss,
        actions = if (!notification.route.isNullOrBlank()) {
            {
                // Offered only when the notification has a non-blank route. The event emitted by
                // onOpenLink carries no notification of its own.
                PrimaryButton(
                    text = stringResource(R.string.notifications_open_link),
                    onClick = onOpenLink,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            // With no route, the sheet receives no actions content at all.
            null
        },
    ) {
        // Scrolls vertically so a long description plus the image still fit inside the sheet.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        ) {
            // Cropped to fill a fixed-height rounded box, so the sheet layout does not change with
            // the source image's aspect ratio.
            notification.imageUrl?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                ImisAsyncImage(
                    model = imageUrl,
                    contentDescription = notification.listTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size160)
                        .clip(RoundedCornerShape(ImisDimens.radiusMd)),
                    contentScale = ContentScale.Crop,
                )
            }
            notification.brief?.takeIf { it.isNotBlank() }?.let { brief ->
                Text(
                    text = brief.toPersianDigits(),
                    color = ImisColors.textH2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The test looks only for any '<' character, so plain prose such as "3 < 5" also goes
            // through HtmlText. Text with no '<' uses a plain Text.
            notification.description?.takeIf { it.isNotBlank() }?.let { description ->
                // Descriptions containing markup are rendered as HTML
                if (description.contains('<')) {
                    HtmlText(
                        html = description.toPersianDigits(),
                        color = ImisColors.onSurfaceVariant,
                        textStyle = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Text(
                        text = description.toPersianDigits(),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Same timestamp rule as in the list row: hidden when null or blank, end-aligned
            // otherwise.
            notification.createdAt?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it.toPersianDigits(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
