/*
 * Draws the FAQ list as a stateless screen: it reads FaqsUiState and reports user actions as
 * FaqsUiEvent values, leaving loading and expansion logic to whoever owns that state. The body
 * picks one of four views (loading, error with retry, empty placeholder or the list) in a fixed
 * order that keeps loaded FAQs on screen. Each row toggles through an event, and only the row
 * whose id equals state.expandedFaqId draws its answer, so at most one answer is open at a time.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.presentation.FaqsUiEvent
import co.brivedex.imis.feature.support.presentation.FaqsUiState

internal val faqsBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

internal val faqsTitleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.faqs_title))
}

/**
 * One FAQ with a tappable question header and an answer below it; the parent decides whether it is
 * expanded and what a tap does.
 */
@Composable
private fun FaqItem(
    faq: Faq,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row is the click target, and the weighted question text takes the width
        // left over after the chevron.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggle)
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing14),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = faq.question,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The chevron is rotated 180 degrees while expanded, flipping its direction; it is
            // decorative, so it has no content description.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded) 180f else 0f),
                tint = ImisColors.onSurfaceVariant,
            )
        }
        // The answer's height animates open and closed, and the answer is not composed while the
        // item is collapsed.
        AnimatedVisibility(visible = expanded, enter = expandVertically(), exit = shrinkVertically()) {
            Text(
                text = faq.answer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ImisDimens.spacingLg, end = ImisDimens.spacingLg, bottom = ImisDimens.spacing14),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Placeholder for a load that finished with no FAQs: a circled icon, a title and a subtitle, all
 * centered.
 */
@Composable
private fun FaqsEmptyState(modifier: Modifier = Modifier) {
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
                painter = painterResource(R.drawable.ic_faqs),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.faqs_empty_title),
            style = MaterialTheme.typography.bodyLarge,
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.faqs_empty_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun FaqsScreen(
    state: FaqsUiState,
    onEvent: (FaqsUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.faqs_title),
                        color = ImisColors.textH1,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = stringResource(R.string.action_back),
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        when {
            // Loading and error take the whole screen only while the list is empty; once FAQs
            // exist, a reload in progress or a failed reload keeps the list visible.
            state.isLoading && state.faqs.isEmpty() -> LoadingBox(modifier = Modifier.fillMaxSize().padding(innerPadding))
            // Retry sends Load, and the owner of the state decides how to fetch again.
            state.error != null && state.faqs.isEmpty() -> ErrorView(
                message = state.error ?: stringResource(R.string.faqs_load_error),
                onRetry = { onEvent(FaqsUiEvent.Load) },
                modifier = Modifier.fillMaxSize().padding(innerPadding),
            )
            // Reached only when nothing is loading, no error is set and there are no FAQs, for
            // example after a successful load of an empty list.
            state.faqs.isEmpty() -> FaqsEmptyState(modifier = Modifier.fillMaxSize().padding(innerPadding))
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
            ) {
                // Rows are keyed by FAQ id so each keeps its identity when the list changes;
                // LazyColumn requires keys to be unique, so duplicate ids make it throw.
                items(
                    items = state.faqs,
                    key = { it.id },
                ) { faq ->
                    FaqItem(
                        faq = faq,
                        expanded = state.expandedFaqId == faq.id,
                        onToggle = { onEvent(FaqsUiEvent.ToggleFaq(faq.id)) },
                    )
                    // A divider follows every item, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}
