/*
 * Connects the chat view model to its screen. State is collected in a lifecycle-aware way, user
 * events go straight to onEvent, and one-shot effects drive list scrolling and error snackbars.
 * Attachment picks reach the view model as an AttachmentSelected event, while unusable picks show
 * a localized invalid-attachment message.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment
import co.brivedex.imis.feature.support.presentation.ChatUiEffect
import co.brivedex.imis.feature.support.presentation.ChatUiEvent
import co.brivedex.imis.feature.support.presentation.ChatViewModel

/**
 * Wires [ChatViewModel] to [ChatScreen], collects one-shot effects (scroll-to-bottom, error Snackbar), and manages attachment pickers via [rememberChatAttachmentPicker].
 * Image attachments are compressed to at most 1280px JPEG before attaching.
 * Accepted MIME types are image, application and text types plus video/mp4; an unusable pick shows a Snackbar.
 */
@Composable
fun ChatRoute(
    onNavigateBack: () -> Unit,
    viewModel: ChatViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Remembered per view model so the picker receives the same callback instance across
    // recompositions.
    val onAttachmentSelected: (ChatPendingAttachment) -> Unit = remember(viewModel) {
        { attachment -> viewModel.onEvent(ChatUiEvent.AttachmentSelected(attachment)) }
    }
    // Keyed on snackbar and context so the localized message is fetched from the current context
    // when shown.
    val onAttachmentInvalid = remember(snackbar, context) {
        { snackbar.showLong(context.getString(R.string.chat_attachment_invalid)) }
    }

    val attachmentActions = rememberChatAttachmentPicker(
        onSelected = onAttachmentSelected,
        onFallback = onAttachmentInvalid,
    )

    CollectUiEffect(viewModel.effect) { event ->
        when (event) {
            is ChatUiEffect.ScrollToBottom -> {
                // Reads the live state value rather than the collected uiState, so the index
                // matches the messages present when the effect arrives. An empty list gives -1,
                // and no scroll happens.
                val lastIndex = viewModel.state.value.messages.lastIndex
                if (lastIndex >= 0) {
                    if (event.animated) {
                        listState.animateScrollToItem(lastIndex)
                    } else {
                        listState.scrollToItem(lastIndex)
                    }
                }
            }

            is ChatUiEffect.ShowError -> snackbar.showLong(event.message)
        }
    }

    // The picker actions are passed as plain lambdas; tapping camera creates its output file URI
    // before the camera app opens.
    ChatScreen(
        state = uiState,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        listState = listState,
        onCameraSelected = attachmentActions.launchCamera,
        onGallerySelected = attachmentActions.launchGallery,
        onFileSelected = attachmentActions.launchFile,
    )
}
