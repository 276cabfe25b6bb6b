/*
 * Shows a product's questions with their answers as a paged list, where tapping a question expands
 * or collapses its answer, plus a fixed button that leads to asking a new question. The route
 * reads view model state as Compose state and asks the view model to load data when the product id
 * changes. It passes scroll position and row taps back to the view model, and shows error effects
 * in a snackbar. Expansion is tracked as a single id in the view model's state, so with unique
 * keys at most one answer is open at a time.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel

/**
 * Route composable for the product questions screen.
 */
@Composable
fun ProductQuestionsRoute(
    productId: Int,
    onNavigateToSendQuestion: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: ProductQuestionsViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on productId, so this runs on first composition and again only when the id changes,
    // not on every recomposition; a change cancels the running block before restarting it.
    LaunchedEffect(productId) {
        viewModel.load(productId)
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is ProductQuestionsUiEffect.ShowError -> {
                // The error text from the effect goes straight to a long snackbar with no mapping
                // here.
                snackbar.showLong(effect.message)
            }
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = {
                    Text(text = stringResource(R.string.product_questions_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
            )

            // Loading is checked before emptiness, so an empty list while loading shows the
            // spinner; the empty message appears only once loading has finished with no questions.
            // Each branch takes weight 1f so the bottom bar stays at the bottom.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.weight(1f).fillMaxWidth())
            } else if (state.faqs.isEmpty()) {
                EmptyView(
                    title = stringResource(R.string.product_questions_empty),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                )
            } else {
                // Remembered inside this branch, so if the screen falls back to loading or empty,
                // the list state is dropped and the scroll position starts again from the top.
                val listState = rememberLazyListState()
                // Next page is requested once the last visible item is within three of the end.
                val shouldLoadMore by remember {
                    derivedStateOf {
                        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        // With 20 questions the threshold is 17, so seeing index 17 triggers a
                        // request if hasMore is set. When nothing is laid out the index falls back
                        // to 0, so a list of 3 or fewer items requests more at once (0 >= 2 - 3).
                        val lastIndex = lastVisibleItem?.index ?: 0
                        lastIndex >= state.faqs.size - 3 && state.hasMore
                    }
                }

                // Keyed on the derived boolean, so loadMore is called only when it turns true. It
                // is not called again while it stays true, and scrolling must flip it back to true
                // after a page arrives.
                LaunchedEffect(shouldLoadMore) {
                    if (shouldLoadMore) {
                        viewModel.loadMore()
                    }
                }

                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                ) {
                    items(
                        items = state.faqs,
                        key = { it.id },
                    ) { faq ->
                        FaqItem(
                            faq = faq,
                            isExpanded = state.expandedFaqId == faq.id,
                            onToggle = { viewModel.toggleFaq(faq.id) },
                        )

                        HorizontalDivider()
                    }

                    // The spinner row sits after the last question and is shown only while the
                    // next page is being fetched.
                    if (state.isLoadingMore) {
                        item {
                            LoadingBox(modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }

            // Placed outside the loading, empty and list branches, so the ask-a-question button
            // shows in every state.
            ImisStickyBottomBar(
                modifier = Modifier.padding(vertical = ImisDimens.spacingXs),
            ) {
                PrimaryButton(
                    text = stringResource(R.string.product_question_submit),
                    onClick = onNavigateToSendQuestion,
                    modifier = Modifier.padding(ImisDimens.spacingLg),
                )
            }
        }
    }
}

/**
 * Holds no state of its own: whether the answer shows comes from the caller. Tapping anywhere on
 * the padded row calls onToggle, which leaves the change to the view model.
 */
@Composable
private fun FaqItem(faq: ProductFaq, isExpanded: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = faq.question,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                tint = ImisColors.brand,
            )
        }

        // Once the shrink animation ends, the answer text is removed from composition rather than
        // kept hidden.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Text(
                text = faq.answer.ifBlank { stringResource(R.string.product_answer_empty) },
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.onSurfaceVariant,
                modifier = Modifier.padding(bottom = ImisDimens.spacingMd),
            )
        }
    }
}
