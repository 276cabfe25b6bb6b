/*
 * Renders a screen where the user types a question about a product and submits it. The route reads
 * UI state from the view model and lays out a top bar, a text field and a sticky submit button.
 * Text edits and the submit tap both flow back to the view model as events, and the view model
 * decides when sending is allowed and whether it worked. Its one-shot effects drive the result:
 * success shows a confirmation snackbar and then leaves through onNavigateBack, while an error
 * shows its message with showLong and keeps the screen open.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionUiEffect
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionUiEvent
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionUiState
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel

/**
 * Route composable for the send-question screen.
 *
 * Collects one-shot effects to show snackbars and navigate back after
 * successful submission.
 *
 * @param productId         Product the question is submitted for.
 * @param onNavigateBack    Invoked to leave the screen, also after a successful submission.
 * @param model             ViewModel wired via Hilt.
 */
@Composable
fun SendQuestionRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    model: SendQuestionViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new value recomposes whatever reads state.
    val state by model.state.collectAsStateWithLifecycle()
    // Context and the snackbar controller are read here in composable scope because the effect
    // lambda below is not composable and cannot read composition locals itself.
    val context = LocalContext.current
    val controller = LocalImisSnackbar.current

    CollectUiEffect(model.effect) onEffect@{ effect ->
        when (effect) {
            // The snackbar is requested before onNavigateBack, so the confirmation is queued
            // before the screen is left.
            SendQuestionUiEffect.SubmittedSuccessfully -> {
                controller.show(context.getString(R.string.product_question_submitted))
                onNavigateBack()
            }

            is SendQuestionUiEffect.ShowError -> {
                controller.showLong(effect.message)
            }
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.product_question_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
            )

            // weight(1f) gives this column all the height left between the top bar and the bottom
            // bar, which keeps the submit bar pinned to the bottom edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
            ) {

                SendQuestionScreenContent(
                    state = state,
                    model = model
                )
            }

            // The button sits outside the weighted column, so it stays visible however tall the
            // content area is.
            ImisStickyBottomBar(modifier = Modifier.padding(vertical = ImisDimens.spacingXs)) {
                SubmitButton(model, productId, state)
            }
        }
    }

}


/**
 * The field shows only state.question, and each keystroke goes to the view model as
 * QuestionChanged, so the typed text appears only once the view model puts it into state. maxLines
 * is 7 inside the fixed size160 height.
 */
@Composable
private fun SendQuestionScreenContent(
    state: SendQuestionUiState,
    model: SendQuestionViewModel
) {
    OutlinedTextField(
        value = state.question,
        onValueChange = { text -> model.onEvent(SendQuestionUiEvent.QuestionChanged(text)) },
        modifier = Modifier
            .fillMaxWidth()
            .height(ImisDimens.size160),
        label = ComposableSingletonsSendQuestionScreenKt.questionTextLabel,
        placeholder = ComposableSingletonsSendQuestionScreenKt.questionTextPlaceholder,
        maxLines = 7,
    )
}

/**
 * A tap sends Submit with this screen's productId. canSend and isSending are passed by position
 * after the named modifier, so they must keep the same order as PrimaryButton's parameters.
 */
@Composable
private fun SubmitButton(
    model: SendQuestionViewModel,
    productId: Int,
    state: SendQuestionUiState
) {
    PrimaryButton(
        text = stringResource(R.string.product_question_submit),
        onClick = {
            model.onEvent(
                SendQuestionUiEvent.Submit(productId)
            )
        },
        modifier = Modifier.padding(ImisDimens.spacingLg),
        state.canSend,
        state.isSending,
    )
}
