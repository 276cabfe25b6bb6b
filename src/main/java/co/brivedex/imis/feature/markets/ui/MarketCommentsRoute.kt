/*
 * Shows a market's comments as a paged list. The route collects the view model's state and sends
 * Load for the first page whenever marketId changes. As the user scrolls near the end of the
 * loaded comments, it sends LoadMore, which adds further pages. Error effects go to the snackbar
 * as long messages. During the first load a loading box stands in for the list; later pages keep
 * the list and add a footer spinner. Each comment is drawn by MarketCommentCard, keyed by its id,
 * and a sticky submit button leads to the send-comment screen.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.presentation.MarketCommentsUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketCommentsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel

/**
 * The market's comments, loaded page by page as the list nears its end, with a sticky button that
 * opens the send-comment screen.
 */
@Composable
fun MarketCommentsRoute(
    marketId: Int,
    onNavigateToSendComment: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: MarketCommentsViewModel = hiltViewModel(),
) {
    // Collecting as state re-runs this route on every emission; the fields read below are
    // isLoading, isLoadingMore, hasNextPage and comments.
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current

    // Keyed on marketId, so the first page is requested again only when the market changes.
    LaunchedEffect(marketId) { viewModel.onEvent(MarketCommentsUiEvent.Load(marketId)) }
    // Effects are one-shot, so an error is shown once when emitted rather than on every
    // recomposition.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is MarketCommentsUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { title() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        backButton()
                    }
                },
            )

            // Only isLoading swaps the list for the loading box; paging further pages is tracked
            // by isLoadingMore, so the list stays in place during it.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.weight(1f).fillMaxWidth())
            } else {
                // listState is created inside the else branch, so it leaves composition whenever
                // isLoading turns true, and the scroll position starts again at the top after such
                // a reload.
                val listState = rememberLazyListState()
                // Request the next page once the last visible item is within three of the end.
                val shouldLoadMore by remember {
                    derivedStateOf {
                        // derivedStateOf re-evaluates when the visible items or the state change
                        // but only notifies readers when the boolean result flips. With no visible
                        // items the index defaults to 0. Example: with 20 comments and hasNextPage
                        // true, the result turns true once item 17 is the last visible, since 17
                        // >= 20 - 3. With 2 comments the threshold is -1, so any layout satisfies
                        // it while more pages exist.
                        val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                        last >= state.comments.size - 3 && state.hasNextPage
                    }
                }
                // Keyed on the boolean, so LoadMore is sent once per change from false to true. If
                // a newly loaded page still leaves the condition true, no further LoadMore is sent
                // until it drops to false and rises again.
                LaunchedEffect(shouldLoadMore) {
                    if (shouldLoadMore) viewModel.onEvent(MarketCommentsUiEvent.LoadMore)
                }
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(vertical = ImisDimens.spacingXs),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone),
                ) {
                    // commentKey supplies the id as the item key, so each card keeps its place and
                    // state as pages are appended; LazyColumn rejects two items with the same key.
                    items(state.comments, key = ::commentKey) { comment ->
                        MarketCommentCard(comment = comment)
                    }
                    // The footer spinner shows only while the next page is loading.
                    if (state.isLoadingMore) {
                        item { loadingMoreItem() }
                    }
                }
            }

            // The bar sits outside the loading check, so the button shows in both states.
            ImisStickyBottomBar(
                content = {
                    PrimaryButton(
                        text = stringResource(R.string.market_comment_submit),
                        onClick = onNavigateToSendComment,
                        modifier = Modifier.padding(ImisDimens.spacingLg),
                    )
                },
            )
        }
    }
}

/** Lazy-list key of a comment: its id, which must be unique across the loaded pages. */
private fun commentKey(comment: MarketComment): Any = comment.id

/** One comment: avatar initial and name, score stars and date, title and text. */
@Composable
private fun MarketCommentCard(
    comment: MarketComment,
    modifier: Modifier = Modifier,
) {
    // The card stacks three parts: the name row, the stars-and-date row, then an optional title
    // and the comment body, each separated by spacingMd.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Example: a name starting with a lowercase letter shows that letter uppercased in the
            // avatar; only the first character is used.
            val name = comment.userName
            // An empty name falls back to a placeholder mark in the avatar.
            val avatarText = if (name.isEmpty()) "؟" else name[0].toString().uppercase()
            Box(
                modifier = Modifier
                    .size(ImisDimens.spacing3xl)
                    .clip(CircleShape)
                    .background(ImisColors.brandGreen),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = avatarText,
                    color = ImisColors.surfaceWhite,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
            // ifBlank also covers whitespace-only names, while the avatar check above tests
            // isEmpty. A name of only spaces therefore shows the unknown-user text here and a
            // space in the avatar.
            Text(
                text = name.ifBlank { stringResource(R.string.common_unknown_user) },
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Stars up to the score are filled; the rest stay grey.
            for (i in 1..5) {
                // Example: score 3 tints stars 1 to 3 green and 4 to 5 grey; a score of 0 or less
                // leaves all five grey, and any score of 5 or more fills all of them.
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.spacing13),
                    tint = if (i <= comment.score) ImisColors.brandGreen else ImisColors.textGrey400,
                )
            }
            // A blank createdAt drops both the spacer and the text. A value of the form "A B"
            // shows only "A", and a value with no space is shown whole.
            comment.createdAt.takeIf { it.isNotBlank() }?.let { createdAt ->
                Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
                // Only the date part, before the first space, is shown.
                Text(
                    text = createdAt.substringBefore(" "),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // The spacer sits inside the check with the title, so a blank title leaves no extra gap
        // above the body.
        if (comment.title.isNotBlank()) {
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            Text(
                text = comment.title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
        Text(
            text = comment.comment,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // The divider follows the padded Column rather than sitting inside it, so it spans the full
    // width under each comment.
    HorizontalDivider()
}

/**
 * Back arrow for the top bar's navigation button, described by the common back string.
 */
@Composable
private fun backButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
private fun title() = Text(text = stringResource(R.string.market_comments_title))

/**
 * The LazyItemScope receiver means this footer can only be called from inside a lazy list item
 * block, as in the list above.
 */
@Composable
private fun LazyItemScope.loadingMoreItem() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
