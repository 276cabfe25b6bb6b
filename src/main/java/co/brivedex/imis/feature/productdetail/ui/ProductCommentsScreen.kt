/*
 * Shows a product's comments as a paged list, driven by the state and one-off effects of
 * ProductCommentsViewModel. The route asks the view model to load when it gets a product id and
 * shows error effects as a long snackbar. From the state it chooses a loading box, an empty view
 * or the list. While the list is visible, the scroll position feeds a derived flag that requests
 * further pages. The private CommentCard draws each row, and a sticky bottom button calls the
 * caller's callback to open the send-comment screen.
 */
package co.brivedex.imis.feature.productdetail.ui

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel

@Composable
fun ProductCommentsRoute(
    productId: Int,
    onNavigateToSendComment: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: ProductCommentsViewModel = hiltViewModel(),
) {
    // Every new state emission recomposes this route, including the list and the load-more check
    // below.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on productId, so the load runs on first composition and again only when the id
    // changes; recomposing with the same id does not reload.
    LaunchedEffect(productId) { viewModel.load(productId) }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is ProductCommentsUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.product_comments_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )

            // The branch order matters: isLoading is checked first, so the spinner replaces an
            // existing list while loading. An empty list that is not loading shows EmptyView, even
            // when hasMore is true.
            when {
                // weight(1f) gives the middle area all leftover height, which keeps the bottom bar
                // pinned to the bottom in every branch.
                state.isLoading -> LoadingBox(modifier = Modifier.weight(1f).fillMaxWidth())
                state.comments.isEmpty() -> EmptyView(
                    title = stringResource(R.string.product_comments_empty),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                )
                else -> {
                    // The list state is remembered only inside this branch, so switching to
                    // loading or empty forgets it and the scroll position restarts at the top.
                    val listState = rememberLazyListState()
                    // Request the next page once the last visible item is within three of the end.
                    val shouldLoadMore by remember {
                        // derivedStateOf reads both the layout info and the collected state, so it
                        // recomputes on scroll and on new data but only notifies when the boolean
                        // flips.
                        derivedStateOf {
                            // With no visible items the index falls back to 0. For example, two
                            // comments give 0 >= -1, so more is requested at once if hasMore is
                            // true. With 20 comments, a last visible index of 17 gives 17 >= 17,
                            // which is true.
                            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            last >= state.comments.size - 3 && state.hasMore
                        }
                    }
                    // Keyed on the boolean, so loadMore fires on each false-to-true change rather
                    // than on every scroll frame. While the flag stays true, for instance after a
                    // short page that leaves the end still in view, no further call is made.
                    LaunchedEffect(shouldLoadMore) {
                        if (shouldLoadMore) viewModel.loadMore()
                    }
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState,
                        contentPadding = PaddingValues(vertical = ImisDimens.spacingXs),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone),
                    ) {
                        // Keying by id keeps each item's identity as pages are appended.
                        // LazyColumn throws when two items share a key, so ids must be unique
                        // across all loaded pages.
                        items(
                            state.comments,
                            key = { it.id },
                        ) { comment ->
                            CommentCard(
                                comment = comment,
                            )
                        }
                        // The footer spinner is an extra item after the comments, so its index
                        // equals the comment count when it is visible.
                        if (state.isLoadingMore) {
                            item { LoadingBox(modifier = Modifier.fillMaxWidth()) }
                        }
                    }
                }
            }

            // The bar sits outside the when block, so the submit button shows in the loading,
            // empty and list states alike.
            ImisStickyBottomBar(
                modifier = Modifier.padding(vertical = ImisDimens.spacingXs),
                content = {
                    PrimaryButton(
                        text = stringResource(R.string.product_comment_submit),
                        onClick = onNavigateToSendComment,
                        modifier = Modifier.padding(ImisDimens.spacingLg),
                    )
                },
            )
        }
    }
}

/**
 * Draws one comment: an initial avatar and name, five rating stars with an optional date, an
 * optional title, the body, and then a divider.
 */
@Composable
private fun CommentCard(
    comment: ProductComment,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ImisDimens.spacingLg,
                vertical = ImisDimens.spacingMd,
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val name = comment.userName
            // The initial is the first character, uppercased, and an empty name falls back to a
            // fixed placeholder character. A name made only of spaces is not empty, so its initial
            // is a space, while the label below treats it as blank.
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
            Text(
                text = name.ifBlank { stringResource(R.string.common_unknown_user) },
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Stars up to the score are tinted green and the rest grey. A score of 3 colours stars
            // 1 to 3, a score of 0 or less leaves all five grey, and anything above 5 colours all
            // five.
            for (i in 1..5) {
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.spacing13),
                    tint = if (i <= comment.score) ImisColors.brandGreen else ImisColors.textGrey400,
                )
            }

            // A blank date is skipped together with its spacer. Otherwise only the text before the
            // first space is shown, so a date followed by a time keeps only the date, and a value
            // with no space is shown whole.
            comment.createdAt.takeIf { it.isNotBlank() }?.let { createdAt ->
                Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
                val datePart = createdAt.substringBefore(" ")
                Text(
                    text = datePart,
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // The spacer is inside the check, so a blank title leaves no extra gap.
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
    // The divider sits outside the Column, so the modifier parameter does not reach it, and in the
    // list it is a sibling drawn below each card.
    HorizontalDivider()
}
