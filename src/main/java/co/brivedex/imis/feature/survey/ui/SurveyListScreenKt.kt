/*
 * Renders a survey category list from a SurveyListUiState and reports user actions as
 * SurveyListUiEvent values through onEvent. SurveyListScreen draws a top bar, then picks one body:
 * a loading box, an error view with retry, an empty message, or a lazy list of SurveyCategoryCard
 * rows. A card tap sends SurveyClicked with that category's id, while the back button calls
 * onNavigateBack directly instead of going through onEvent. The screen keeps no state of its own
 * and redraws only from the state it is given.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.presentation.SurveyListUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyListUiState

/**
 * One row per category: cover image, title, an optional question count and a trailing arrow, all
 * inside a card that calls onClick when tapped anywhere.
 */
@Composable
private fun SurveyCategoryCard(
    category: SurveyCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImisAsyncImage(
                model = category.cover,
                contentDescription = category.title,
                modifier = Modifier.size(ImisDimens.size60),
            )
            // weight(1f) gives the text column all the width left between the fixed-size image and
            // the arrow, so a long title wraps instead of pushing the arrow out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ImisDimens.spacingMd),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(category.title,
                    style = MaterialTheme.typography.bodyLarge)
                // The count line appears only for a positive questionsCount, so zero or a negative
                // value shows the title alone.
                if (category.questionsCount > 0) {
                    // The count is turned into a string with toPersianString before it fills the
                    // resource's format argument, so the number is not formatted as a plain
                    // integer.
                    Text(
                        text = stringResource(
                            R.string.survey_questions_count,
                            category.questionsCount.toPersianString(),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.onSurfaceVariant,
                    )
                }
            }
            // The arrow has no content description, so accessibility services skip it. Being
            // auto-mirrored, it flips direction in a right-to-left layout.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                null,
                tint = ImisColors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Shows the survey categories, or a loading, error or empty state.
 */
@Composable
fun SurveyListScreen(
    state: SurveyListUiState,
    onEvent: (SurveyListUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.survey_list_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                },
            )
            // The branches are tried in order, so loading wins over an error and an error wins
            // over an empty list. For example, a state with isLoading true and a non-null error
            // shows only the loading box.
            when {
                state.isLoading -> LoadingBox(modifier = Modifier.fillMaxSize())
                // Retry sends Load back through onEvent, and the caller is expected to turn that
                // into a new state.
                state.error != null -> ErrorView(
                    message = state.error,
                    onRetry = { onEvent(SurveyListUiEvent.Load) },
                    modifier = Modifier.fillMaxSize(),
                )

                // The empty message shows only when nothing is loading, there is no error and the
                // category list is empty.
                state.categories.isEmpty() -> Text(
                    stringResource(R.string.survey_empty),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ImisDimens.spacing3xl),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                else -> {

                    // spacingMd pads the list's outer edges, while spacingSm is the gap between
                    // neighbouring cards.
                    val spacingMd = ImisDimens.spacingMd
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(spacingMd),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // Keying items by id keeps each card's identity when the list changes. Ids
                        // must be unique, because LazyColumn rejects duplicate keys.
                        items(state.categories, key = { it.id }) { cat ->
                            SurveyCategoryCard(
                                category = cat,
                                onClick = { onEvent(SurveyListUiEvent.SurveyClicked(cat.id)) },
                            )
                        }
                    }
                }
            }
        }
    }
}
