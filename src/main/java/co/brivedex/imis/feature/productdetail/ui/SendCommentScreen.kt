/*
 * Shows a form for rating and commenting on a product, and SendCommentViewModel drives all of it.
 * The route reads the model's state with lifecycle awareness. It turns each tap or keystroke into
 * a SendCommentUiEvent passed to onEvent, and it handles one-shot effects from model.effect.
 * Score, title, comment, isAnonymous, canSend and isSending are only read here. Every change goes
 * back through the model, so the form shows whatever the model's state says. A successful submit
 * shows a confirming snackbar and leaves the screen, while an error shows a long snackbar and
 * keeps the form open.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.SendCommentUiEffect
import co.brivedex.imis.feature.productdetail.presentation.SendCommentUiEvent
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel

/**
 * Entry point for the Send Comment screen.
 *
 * @param productId the id of the product to comment on
 * @param onNavigateBack called to leave the screen (back tap or successful submit)
 */
@Composable
fun SendCommentRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    model: SendCommentViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates arriving in the background are not collected until the screen is visible again.
    val state by model.state.collectAsStateWithLifecycle()
    // The effect handler builds its success text with context.getString rather than
    // stringResource, so the context is captured here during composition.
    val context = LocalContext.current
    val controller = LocalImisSnackbar.current

    // Effects are handled once each, apart from state. SubmittedSuccessfully confirms and
    // navigates away, and ShowError only shows the model-supplied message with the long snackbar
    // variant.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            SendCommentUiEffect.SubmittedSuccessfully -> {
                val message = context.getString(R.string.product_comment_submitted)
                // The confirmation is handed to the snackbar controller before onNavigateBack
                // runs, so the message is queued before this screen starts leaving.
                controller.show(message)
                onNavigateBack()
            }
            is SendCommentUiEffect.ShowError -> controller.showLong(effect.message)
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize(),
        ) {
            ImisTopAppBar(
                title = ComposableSingletonsSendCommentScreenKt.titleText,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        ComposableSingletonsSendCommentScreenKt.backIcon()
                    }
                },
            )
            // weight(1f) gives the scrolling form all height left over after the top bar and the
            // sticky bottom bar. The submit button therefore stays pinned at the bottom while the
            // fields scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
            ) {
                Text(stringResource(R.string.product_score_label), style = MaterialTheme.typography.titleSmall)
                // One star per score from 1 to 5; stars up to the current score are highlighted.
                Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs)) {
                    for (index in 1..5) {
                        // Tapping a star sends its own index as the new score. With score 3, stars
                        // 1 to 3 get the brand tint and stars 4 and 5 the outline tint. A score of
                        // 0 highlights none.
                        IconButton(onClick = { model.onEvent(SendCommentUiEvent.ScoreChanged(index)) }) {
                            Icon(
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.spacing3xl),
                                tint = if (index <= state.score)
                                    ImisColors.brand
                                else
                                    ImisColors.surfaceOutline,
                            )
                        }
                    }
                }
                // This is a controlled field: its text is always state.title, so typed input
                // appears only once the model writes it back into state.
                OutlinedTextField(
                    value = state.title,
                    onValueChange = { model.onEvent(SendCommentUiEvent.TitleChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposableSingletonsSendCommentScreenKt.commentTitleLabel,
                    singleLine = true,
                )
                // The comment field has a fixed height of ImisDimens.size140 and shows at most 6
                // lines. Longer text scrolls inside the field instead of growing the form.
                OutlinedTextField(
                    value = state.comment,
                    onValueChange = { model.onEvent(SendCommentUiEvent.CommentChanged(it)) },
                    modifier = Modifier.fillMaxWidth()
                        .height(ImisDimens.size140),
                    label = ComposableSingletonsSendCommentScreenKt.commentTextLabel,
                    maxLines = 6,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = state.isAnonymous,
                        onCheckedChange = { model.onEvent(SendCommentUiEvent.ToggleAnonymous) },
                    )
                    Text(stringResource(R.string.product_anonymous_label), style = MaterialTheme.typography.bodyMedium)
                }
            }

            ImisStickyBottomBar(
                modifier = Modifier.padding(vertical = ImisDimens.spacingXs),
            ) {
                // productId is used only here, in the Submit event. The button is disabled unless
                // state.canSend is true, and it shows its loading look while state.isSending is
                // true.
                PrimaryButton(
                    text = stringResource(R.string.product_comment_submit),
                    onClick = { model.onEvent(SendCommentUiEvent.Submit(productId)) },
                    modifier = Modifier.padding(ImisDimens.spacingLg),
                    enabled = state.canSend,
                    loading = state.isSending,
                )
            }
        }
    }
}
