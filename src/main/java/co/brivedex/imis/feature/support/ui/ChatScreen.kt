/*
 * Renders a support chat conversation in Jetpack Compose: a top bar, the message area, an input
 * bar pinned above the keyboard or navigation bar, and an optional attachment picker sheet. The
 * screen holds no state of its own. Everything it draws comes from ChatUiState, and every user
 * action goes back out as a ChatUiEvent through onEvent. The only exceptions are camera, gallery
 * and file picking, which go to caller-supplied callbacks. State flows down from ChatScreen into
 * the message content and the input bar, and each message row draws its attachment above its text.
 * Composable lambdas at the end hold icons, labels and a list spacer for reuse.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.domain.model.ChatAttachmentKind
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.model.attachmentFileLabel
import co.brivedex.imis.feature.support.domain.model.attachmentImageUrl
import co.brivedex.imis.feature.support.domain.model.attachmentKind
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment
import co.brivedex.imis.feature.support.presentation.ChatUiEvent
import co.brivedex.imis.feature.support.presentation.ChatUiState

/**
 * Stateless entry point. The caller owns listState, so the scroll position lives outside this
 * composable and survives recomposition of the screen. The caller also owns the three picker
 * callbacks that launch the actual camera, gallery and file pickers.
 */
@Composable
internal fun ChatScreen(
    state: ChatUiState,
    onEvent: (ChatUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    listState: LazyListState,
    onCameraSelected: () -> Unit,
    onGallerySelected: () -> Unit,
    onFileSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shows the full loading view only while there is nothing to show yet. For example,
    // isLoading=true with 3 messages gives false, so the list stays visible during a reload and
    // only isRefreshing drives the pull indicator.
    val shouldShowLoading = state.isLoading && state.messages.isEmpty()
    // A null or blank title falls back to the generic chat_title string. For example, "   " is
    // blank, so takeIf yields null and the resource string is used.
    val title = state.conversationTitle?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.chat_title)

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        ImisTopAppBar(
            title = {
                Text(text = title)
            },
            navigationIcon = {
                IconButton(onClick = onNavigateBack, content = backButton)
            }
        )
        // Weight(1f) makes this column fill the space below the top bar. Inside it, the message
        // content takes the remaining weight, so the input bar keeps its natural height at the
        // bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // Receives shouldShowLoading, not the raw isLoading flag, so the loading branch below
            // only wins when the list is empty.
            ChatMessagesContent(
                messages = state.messages,
                isRefreshing = state.isRefreshing,
                error = state.error,
                isLoading = shouldShowLoading,
                listState = listState,
                avatar = state.conversationAvatar,
                onEvent = onEvent,
                modifier = Modifier.weight(1f)
            )
            // Each input bar callback is mapped to one ChatUiEvent. The bar itself never touches
            // state.
            ChatInputBar(
                text = state.inputText,
                isSending = state.isSending,
                pendingAttachment = state.pendingAttachment,
                onTextChange = { onEvent(ChatUiEvent.InputChanged(it)) },
                onSend = { onEvent(ChatUiEvent.Send) },
                onAttachClick = { onEvent(ChatUiEvent.ShowAttachmentSheet) },
                onRemoveAttachment = { onEvent(ChatUiEvent.ClearAttachment) }
            )
        }
    }

    // The sheet's visibility is driven purely by the state flag. Each option first dispatches
    // HideAttachmentSheet and then calls the picker, so the close request is sent before the
    // picker callback runs.
    if (state.showAttachmentSheet) {
        ChatAttachmentSheet(
            onDismiss = { onEvent(ChatUiEvent.HideAttachmentSheet) },
            onCameraSelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onCameraSelected()
            },
            onGallerySelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onGallerySelected()
            },
            onFileSelected = {
                onEvent(ChatUiEvent.HideAttachmentSheet)
                onFileSelected()
            }
        )
    }
}

/**
 * Picks one of four views. The order of the when branches is the rule: loading beats error, error
 * only counts with an empty list, and the list is shown whenever messages exist.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatMessagesContent(
    messages: List<ChatMessage>,
    isRefreshing: Boolean,
    error: String?,
    isLoading: Boolean,
    listState: LazyListState,
    avatar: String?,
    onEvent: (ChatUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when {
        isLoading -> {
            LoadingBox(modifier = modifier.fillMaxWidth())
        }

        // An error with messages already present does not replace them. For example,
        // error="timeout" with 5 messages falls through to the list, and the error text is not
        // shown here.
        error != null && messages.isEmpty() -> {
            ErrorView(
                message = error,
                onRetry = { onEvent(ChatUiEvent.Load) },
                modifier = modifier.fillMaxWidth()
            )
        }

        // Reached when not loading, no messages exist, and either there is no error or an error
        // was already handled above.
        messages.isEmpty() -> {
            ChatEmptyState(
                modifier = modifier.fillMaxWidth()
            )
        }

        else -> {
            // Pull-to-refresh and the error retry both send the same Load event. isRefreshing from
            // state controls the indicator, not this composable.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onEvent(ChatUiEvent.Load) },
                modifier = modifier.fillMaxWidth()
            ) {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = ImisDimens.spacingMd,
                            vertical = ImisDimens.spacingSm
                        ),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
                ) {
                    // Keying by id keeps each row's identity across reloads. Ids must be unique
                    // within the list, because LazyColumn throws on duplicate keys. The
                    // contentType uses the attachment kind's name, so composition slots are only
                    // reused between rows of the same kind.
                    items(
                        items = messages,
                        key = { it.id },
                        contentType = { it.attachmentKind().name }
                    ) { message ->
                        ChatBubbleRow(
                            message = message,
                            avatar = avatar,
                            onRetry = { onEvent(ChatUiEvent.RetrySend(message.id)) }
                        )
                    }
                    // A trailing item adds one more spacingSm gap after the last message, on top
                    // of the list's vertical padding.
                    item {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    }
                }
            }
        }
    }
}

/**
 * Placeholder for a conversation with no messages and no error: a circular icon badge above a
 * title and a subtitle, all centred.
 */
@Composable
private fun ChatEmptyState(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chat),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.chat_empty_title),
            style = MaterialTheme.typography.bodyLarge,
            color = ImisColors.textH1,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
        Text(
            text = stringResource(R.string.chat_empty_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Bottom composer. From left to right: send button (or a spinner while sending), text field, and
 * attach button. A pending attachment preview sits above the row.
 */
@Composable
private fun ChatInputBar(
    text: String,
    isSending: Boolean,
    pendingAttachment: ChatPendingAttachment?,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
    onAttachClick: () -> Unit,
    onRemoveAttachment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sending needs either non-blank text or a pending attachment, and no send in progress. For
    // example, "  " with no attachment gives false, "" with an attachment gives true, and anything
    // while isSending gives false.
    val canSend = (text.isNotBlank() || pendingAttachment != null) && !isSending

    // Union takes the larger inset on each side. The bar therefore sits above the keyboard when it
    // is open and above the navigation bar otherwise, never adding both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
    ) {
        // The white background is on this inner column, after the outer inset padding. The padded
        // inset area is therefore not painted by this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ImisColors.surfaceWhite)
        ) {
            HorizontalDivider()
            // The preview row appears only while an attachment is pending. Removing it emits
            // ClearAttachment through onRemoveAttachment.
            if (pendingAttachment != null) {
                ChatPendingAttachmentPreview(
                    attachment = pendingAttachment,
                    onRemove = onRemoveAttachment,
                    modifier = Modifier.padding(
                        horizontal = ImisDimens.spacingMd,
                        vertical = ImisDimens.spacingSm
                    )
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingSm,
                        vertical = ImisDimens.spacing6
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While sending, the button is swapped for a spinner of the same iconButtonXl
                // size, so the text field does not shift.
                if (isSending) {
                    CircularProgressIndicator(modifier = Modifier.size(ImisDimens.iconButtonXl))
                } else {
                    // A clickable Box is used instead of an IconButton. The click is disabled when
                    // canSend is false, and both background and tint switch with canSend to show
                    // that.
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.iconButtonXl)
                            .clip(CircleShape)
                            .background(if (canSend) ImisColors.brand else ImisColors.surfaceLight)
                            .clickable(enabled = canSend, onClick = onSend),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Send,
                            contentDescription = stringResource(R.string.chat_send),
                            modifier = Modifier.size(ImisDimens.spacing22),
                            tint = if (canSend) ImisColors.onBrand else ImisColors.onSurfaceVariant
                        )
                    }
                }
                Spacer(modifier = Modifier.width(ImisDimens.spacing6))
                // The field takes all remaining width. The keyboard's Send action checks the same
                // canSend as the button, so pressing Send on the keyboard with blank text and no
                // attachment does nothing.
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.weight(1f),
                    placeholder = chatInputPlaceholder,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(
                        onSend = {
                            if (canSend) {
                                onSend()
                            }
                        }
                    ),
                    maxLines = 4,
                    enabled = !isSending,
                    shape = RoundedCornerShape(ImisDimens.spacingXl),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = ImisColors.surfaceLight,
                        unfocusedContainerColor = ImisColors.surfaceLight,
                        disabledContainerColor = ImisColors.surfaceLight,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent
                    )
                )
                Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                // Disabled while sending. A tap only emits ShowAttachmentSheet; the actual picking
                // happens through ChatScreen's sheet callbacks.
                IconButton(
                    onClick = onAttachClick,
                    modifier = Modifier.size(ImisDimens.iconButtonXl),
                    enabled = !isSending
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(R.string.chat_attach),
                        tint = ImisColors.brand
                    )
                }
            }
        }
    }
}

/**
 * One message row: an optional avatar, then a capped-width column holding the bubble and the
 * timestamp. Colours and corner shape depend on who sent the message and whether it failed.
 */
@Composable
private fun ChatBubbleRow(
    message: ChatMessage,
    avatar: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the exact string "me" marks the current user's messages. Any other side value is drawn
    // as the other party.
    val isMe = message.side == "me"

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = if (isMe) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        // The avatar is shown only on the other party's messages, and only when the URL is neither
        // null nor blank. Otherwise no spacer is added either.
        if (!isMe && !avatar.isNullOrBlank()) {
            ImisAsyncImage(
                avatar,
                null,
                Modifier.size(ImisDimens.icon2xl),
                CircleShape,
                ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacing6))
        }

        // The max width of size280 makes long text wrap inside the bubble instead of spanning the
        // row.
        Column(
            modifier = Modifier.widthIn(max = ImisDimens.size280),
            horizontalAlignment = if (isMe) Alignment.Start else Alignment.End
        ) {
            // The failed state takes precedence over side in all three colour choices. For
            // example, a failed message from "me" gets the error tint, not statePrimaryContainer
            // or brand.
            val bubbleColor = when {
                message.isFailed -> ImisColors.stateError.copy(alpha = 0.08f)
                isMe -> ImisColors.statePrimaryContainer
                else -> ImisColors.surfaceWhite
            }
            val borderColor = when {
                message.isFailed -> ImisColors.stateError.copy(alpha = 0.4f)
                isMe -> ImisColors.brand.copy(alpha = 0.2f)
                else -> ImisColors.surfaceOutlineVariant
            }
            val textColor = when {
                message.isFailed -> ImisColors.stateError
                isMe -> ImisColors.brand
                else -> ImisColors.textBodyMuted
            }
            // The corner on the sender's side stays small to point the bubble at its sender.
            val bottomStart = if (isMe) ImisDimens.spacingXs else ImisDimens.spacingLg
            val bottomEnd = if (isMe) ImisDimens.spacingLg else ImisDimens.spacingXs

            Surface(
                shape = RoundedCornerShape(
                    topStart = ImisDimens.spacingLg,
                    topEnd = ImisDimens.spacingLg,
                    bottomEnd = bottomEnd,
                    bottomStart = bottomStart
                ),
                color = bubbleColor,
                border = BorderStroke(ImisDimens.borderThin, borderColor)
            ) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = ImisDimens.spacingMd,
                        vertical = ImisDimens.spacingSm
                    )
                ) {
                    // The attachment is drawn first. ChatAttachment adds its own gap only when
                    // text follows it.
                    ChatAttachment(message = message)
                    // Blank text is skipped, so an attachment-only message has no empty Text under
                    // it.
                    if (message.message.isNotBlank()) {
                        Text(
                            text = message.message,
                            style = MaterialTheme.typography.bodySmall,
                            color = textColor
                        )
                    }
                    // The isLocal and isFailed flags are checked independently. A message with
                    // both set shows the small spinner and the retry row together.
                    if (message.isLocal) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.spacingMd),
                            color = ImisColors.brand,
                            strokeWidth = ImisDimens.strokeThin
                        )
                    }
                    // The retry row appears only for failed messages. It calls onRetry, which the
                    // list wires to RetrySend for this message.
                    if (message.isFailed) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacing6))
                        // Clip comes before clickable, so the ripple is rounded. Padding comes
                        // after clickable, so the touch target includes the vertical padding.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(ImisDimens.spacingSm))
                                .clickable(onClick = onRetry)
                                .padding(vertical = ImisDimens.spacingXxs),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Refresh,
                                contentDescription = stringResource(R.string.chat_retry_send),
                                modifier = Modifier.size(ImisDimens.spacing14),
                                tint = ImisColors.stateError
                            )
                            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                            Text(
                                text = stringResource(R.string.chat_retry_send),
                                style = MaterialTheme.typography.labelSmall,
                                color = ImisColors.stateError,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
            // The timestamp string is shown verbatim, below the bubble rather than inside it. A
            // null or blank value shows nothing and adds no spacer.
            if (!message.createdAt.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                Text(
                    text = message.createdAt,
                    style = MaterialTheme.typography.labelSmall,
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Preview of the attachment waiting to be sent. Images get a thumbnail followed by a one-line file
 * name, while other files get only the file name. A close button sits at the end.
 */
@Composable
private fun ChatPendingAttachmentPreview(
    attachment: ChatPendingAttachment,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ImisDimens.spacingMd))
            .background(ImisColors.surfaceLight)
            .padding(ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Images load from the attachment's uri as a string. Non-images show the file name,
        // weighted to take the free width.
        if (attachment.isImage) {
            ImisAsyncImage(
                attachment.uri.toString(),
                null,
                Modifier.size(ImisDimens.spacing4xl),
                RoundedCornerShape(ImisDimens.spacingSm),
                ContentScale.Crop
            )
        } else {
            Text(
                text = attachment.fileName,
                style = MaterialTheme.typography.labelMedium,
                color = ImisColors.textBodyMuted,
                modifier = Modifier.weight(1f)
            )
        }
        // In both branches, exactly one weighted Text exists. That Text pushes the close button to
        // the row's end.
        if (attachment.isImage) {
            Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
            Text(
                text = attachment.fileName,
                style = MaterialTheme.typography.labelSmall,
                color = ImisColors.onSurfaceVariant,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
        }
        // Calls onRemove, which ChatScreen's input bar maps to ClearAttachment. The icon has no
        // content description.
        IconButton(
            onClick = onRemove,
            modifier = Modifier.size(ImisDimens.spacing3xl)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * Draws the attachment part of a bubble according to the kind reported by attachmentKind(). A gap
 * is added below it only when the message also has text.
 */
@Composable
private fun ChatAttachment(message: ChatMessage) {
    val attachmentKind = message.attachmentKind()
    val hasText = message.message.isNotBlank()
    when (attachmentKind) {
        ChatAttachmentKind.Image -> {
            val imageUrl = message.attachmentImageUrl()
            // An Image kind with a null URL draws nothing at all, not even the spacer.
            if (imageUrl != null) {
                ImisAsyncImage(
                    imageUrl,
                    null,
                    Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size160),
                    RoundedCornerShape(ImisDimens.spacingMd),
                    ContentScale.Crop
                )
                // The gap only separates the attachment from text that follows; without text, the
                // bubble's padding is enough.
                if (hasText) Spacer(modifier = Modifier.height(ImisDimens.spacing6))
            }
        }

        // Audio has no player here; it is shown only as a text label.
        ChatAttachmentKind.Audio -> {
            Text(
                text = stringResource(R.string.chat_audio_attachment),
                style = MaterialTheme.typography.labelMedium,
                color = ImisColors.brand,
                fontWeight = FontWeight.Medium
            )
            if (hasText) Spacer(modifier = Modifier.height(ImisDimens.spacing6))
        }

        ChatAttachmentKind.File -> {
            // Uses the message's own file label when present. Otherwise it falls back to the
            // generic chat_file_attachment string.
            val fileLabel = message.attachmentFileLabel()
                ?: stringResource(R.string.chat_file_attachment)
            Text(
                text = fileLabel,
                style = MaterialTheme.typography.labelMedium,
                color = ImisColors.brand,
                fontWeight = FontWeight.Medium
            )
            if (hasText) Spacer(modifier = Modifier.height(ImisDimens.spacing6))
        }

        // Text-only messages draw nothing here, so the bubble starts directly with the text.
        ChatAttachmentKind.None -> Unit
    }
}

/**
 * Three-option picker sheet: camera, gallery and file. Tapping an option only calls its callback;
 * closing the sheet on a choice is left to ChatScreen.
 */
@Composable
private fun ChatAttachmentSheet(
    onDismiss: () -> Unit,
    onCameraSelected: () -> Unit,
    onGallerySelected: () -> Unit,
    onFileSelected: () -> Unit,
) {
    ImisBottomSheet(
        stringResource(R.string.chat_attachment_sheet_title),
        onDismiss
    ) {
        ListItem(
            headlineContent = {
                Text(text = stringResource(R.string.chat_attachment_camera))
            },
            modifier = Modifier.clickable(onClick = onCameraSelected),
            leadingContent = {
                Icon(imageVector = Icons.Default.PhotoCamera, contentDescription = null)
            }
        )
        ListItem(
            headlineContent = {
                Text(text = stringResource(R.string.chat_attachment_gallery))
            },
            modifier = Modifier.clickable(onClick = onGallerySelected),
            leadingContent = {
                Icon(imageVector = Icons.Default.Image, contentDescription = null)
            }
        )
        ListItem(
            headlineContent = {
                Text(text = stringResource(R.string.chat_attachment_file))
            },
            modifier = Modifier.clickable(onClick = onFileSelected),
            leadingContent = {
                Icon(imageVector = Icons.Default.PictureAsPdf, contentDescription = null)
            }
        )
    }
}

/**
 * Decorative attach icon tinted brand. Its null contentDescription keeps it out of accessibility
 * services.
 */
internal val defaultIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.AttachFile, contentDescription = null, tint = ImisColors.brand)
}

/**
 * Decorative chat drawable tinted brand, with no content description.
 */
internal val chatIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_chat), contentDescription = null, tint = ImisColors.brand)
}

/**
 * Placeholder for the chat text field, drawn in the muted onSurfaceVariant colour.
 */
internal val chatInputPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_input_placeholder), color = ImisColors.onSurfaceVariant)
}

/**
 * Content for the top bar's back IconButton. It carries a common_back description, because it is
 * the only content of a tappable button.
 */
internal val backButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

/**
 * Close icon at iconMd size in onSurfaceVariant, described by common_close for accessibility.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.common_close),
        modifier = Modifier.size(ImisDimens.iconMd),
        tint = ImisColors.onSurfaceVariant)
}

/**
 * The LazyItemScope receiver means this can only be invoked inside a lazy list's item or items
 * block, where it adds an ImisDimens.spacingSm vertical gap.
 */
internal val spacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ImisDimens.spacingSm))
}

/**
 * Brand-tinted copy drawable without a content description.
 */
internal val copyIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null, tint = ImisColors.brand)
}

/**
 * Attach icon that, unlike defaultIcon, carries the chat_attach description, for use as the
 * content of a tappable control.
 */
internal val attachButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.AttachFile, contentDescription = stringResource(R.string.chat_attach), tint = ImisColors.brand)
}

/**
 * Label text for the camera choice, the same string the attachment sheet uses.
 */
internal val cameraAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_camera))
}

/**
 * Label text for the gallery choice, matching the sheet's gallery row.
 */
internal val galleryAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_gallery))
}

/**
 * Label text for the file choice, matching the sheet's file row.
 */
internal val fileAttachment: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_attachment_file))
}
