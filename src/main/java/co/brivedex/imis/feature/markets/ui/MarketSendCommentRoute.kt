/*
 * Builds the form for sending a comment on a market. The route collects the view model's state as
 * a State object and passes that object, the view model and the market id down. The screen and its
 * helpers read uiState.value themselves and forward each edit as a UiEvent. Submitting sends
 * Submit with the market id. A SubmitSuccess effect shows a confirmation and navigates back, while
 * ShowError shows a long snackbar.
 */
package co.brivedex.imis.feature.markets.ui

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiState
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel

/**
 * Small composables for the fixed strings used by the top bar title and the text-field label
 * slots.
 */
@Composable
internal fun sendCommentTitle() = Text(text = stringResource(R.string.market_send_comment_title))

@Composable
internal fun commentTextLabel() = Text(text = stringResource(R.string.market_comment_text_label))

/**
 * Back arrow for the top bar, described by the common back string.
 */
@Composable
internal fun sendCommentBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
internal fun commentTitleLabel() = Text(text = stringResource(R.string.market_comment_title_label))

/**
 * Stateful entry point for the market send-comment screen. Score, title, comment, anonymous
 * mode and the sending flag are all owned by [viewModel]; one-shot
 * [co.brivedex.imis.feature.markets.presentation.MarketSendCommentUiEffect] values (errors
 * and the success-then-navigate-back) are delivered through [co.brivedex.imis.core.ui.effect.CollectUiEffect]
 * and shown in the snackbar provided by [LocalImisSnackbar].
 */
@Composable
fun MarketSendCommentRoute(
    marketId: Int,
    onNavigateBack: () -> Unit,
    viewModel: MarketSendCommentViewModel = hiltViewModel(),
) {
    // uiState is kept as a State object rather than delegated with by, so its value is read in the
    // composables and lambdas that use it.
    val uiState = viewModel.state.collectAsState()
    // The context is needed because the success text is read with getString inside the effect
    // handler, which does not run in composable scope.
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    CollectUiEffect(viewModel.effect) onEffect@{ uiEffect ->
        when (uiEffect) {
            // The confirmation is queued before onNavigateBack runs, so the message is requested
            // while this screen is still current.
            MarketSendCommentUiEffect.SubmitSuccess -> {
                snackbar.show(context.getString(R.string.market_comment_submitted))
                onNavigateBack()
            }

            is MarketSendCommentUiEffect.ShowError ->
                snackbar.showLong(uiEffect.message)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        MarketSendCommentScreen(
            onNavigateBack,
            viewModel,
            uiState,
            marketId
        )
    }
}

/**
 * Submit button shown in the sticky bottom bar; enabled only for a non-blank comment while
 * nothing is being sent.
 */
@Composable
private fun SubmitButtonContent(
    viewModel: MarketSendCommentViewModel,
    marketId: Int,
    uiState: State<MarketSendCommentUiState>
) {
    // The button is enabled only for a non-blank comment while nothing is sending. A comment of
    // only spaces keeps it disabled. While isSending is set, the button shows its loading state
    // and stays disabled, which prevents a second Submit. Score and title are not part of this
    // check.
    PrimaryButton(
        text = stringResource(R.string.market_comment_submit),
        onClick = {
            viewModel.onEvent(MarketSendCommentUiEvent.Submit(marketId))
        },
        modifier = Modifier.padding(ImisDimens.spacingLg),
        enabled = uiState.value.comment.isNotBlank() && !uiState.value.isSending,
        loading = uiState.value.isSending
    )
}

/**
 * Screen body: top bar with a back button, a scrollable form (score stars, title, comment and
 * the anonymous switch) and a sticky bottom bar holding the submit button.
 */
@Composable
private fun MarketSendCommentScreen(
    onNavigateBack: () -> Unit,
    viewModel: MarketSendCommentViewModel,
    uiState: State<MarketSendCommentUiState>,
    marketId: Int
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The back button calls onNavigateBack directly and does not interact with the view model.
        ImisTopAppBar(
            title = { sendCommentTitle() },
            navigationIcon = {
                BackIconButton(
                    onNavigateBack
                )
            },
        )
        // Only this middle column scrolls; the top bar and the sticky bottom bar stay fixed around
        // it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
        ) {
            Text(
                text = stringResource(R.string.market_score_label),
                style = MaterialTheme.typography.titleSmall,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            ) {
                // repeat gives indices 0 to 4, so starIndex runs 1 to 5. Tapping the third star
                // sends ScoreChanged(3).
                repeat(5) { index ->
                    val starIndex = index + 1
                    IconButton(onClick = { onScoreChanged(viewModel, starIndex) }) {
                        ScoreStarContent(
                            starIndex,
                            uiState
                        )
                    }
                }
            }
            // The fields are controlled: the value comes from state and each keystroke goes to the
            // view model, so the text changes only once the new state arrives.
            OutlinedTextField(
                value = uiState.value.title,
                onValueChange = { onTitleChanged(viewModel, it) },
                singleLine = true,
                label = { commentTitleLabel() },
                modifier = Modifier.fillMaxWidth(),
            )
            // A fixed height of size140 with maxLines 6 keeps the comment box the same size while
            // text is typed.
            OutlinedTextField(
                value = uiState.value.comment,
                onValueChange = { onCommentChanged(viewModel, it) },
                label = { commentTextLabel() },
                maxLines = 6,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size140),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The switch shows anonymousMode from state; tapping it only sends the toggle
                // event.
                Switch(
                    checked = uiState.value.anonymousMode,
                    onCheckedChange = { onAnonymousToggled(viewModel, it) },
                )
                Text(
                    text = stringResource(R.string.market_anonymous_label),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // includeIme is set on this bar, which holds the submit button under text fields that
        // raise the keyboard.
        ImisStickyBottomBar(
            content = {
                SubmitButtonContent(
                    viewModel,
                    marketId,
                    uiState
                )
            },
            includeIme = true
        )
    }
}

@Composable
private fun BackIconButton(onNavigateBack: () -> Unit) {
    IconButton(onClick = onNavigateBack) {
        sendCommentBackButton()
    }
}

/**
 * Decorative star icon. Tint is [ImisColors.brand] for stars up to the selected score and
 * [ImisColors.surfaceOutline] for the rest.
 */
@Composable
private fun ScoreStarContent(
    starIndex: Int,
    uiState: State<MarketSendCommentUiState>
) {
    // Example: score 2 tints stars 1 and 2 with brand and stars 3 to 5 with surfaceOutline; score
    // 0 leaves all five outlined.
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        modifier = Modifier.size(ImisDimens.spacing3xl),
        tint = if (starIndex <= uiState.value.score) ImisColors.brand else ImisColors.surfaceOutline,
    )
}

/**
 * Each helper wraps one form change in its UiEvent, so the composables above pass only the view
 * model and a value.
 */
private fun onScoreChanged(
    viewModel: MarketSendCommentViewModel,
    score: Int
) = viewModel.onEvent(MarketSendCommentUiEvent.ScoreChanged(score))

private fun onTitleChanged(
    viewModel: MarketSendCommentViewModel,
    value: String
) = viewModel.onEvent(MarketSendCommentUiEvent.TitleChanged(value))

private fun onCommentChanged(
    viewModel: MarketSendCommentViewModel,
    value: String
) = viewModel.onEvent(MarketSendCommentUiEvent.CommentChanged(value))

/**
 * The checked value from the switch is not part of the event; ToggleAnonymous carries no payload.
 */
private fun onAnonymousToggled(
    viewModel: MarketSendCommentViewModel,
    checked: Boolean
) =
    viewModel.onEvent(MarketSendCommentUiEvent.ToggleAnonymous)
