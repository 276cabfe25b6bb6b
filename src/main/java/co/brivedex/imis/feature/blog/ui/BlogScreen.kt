/*
 * Renders a paged blog list with a search field that can be shown or hidden, and passes every user
 * action up as a BlogUiEvent through onEvent instead of changing state here. The query text comes
 * back in through state, and the paging load state decides whether a skeleton, an error view or
 * the list is shown. Each loaded post is drawn by BlogPostCard. BlogListSkeleton stacks
 * BlogPostSkeleton placeholders, both for the first load and for appended pages.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.presentation.BlogUiEvent
import co.brivedex.imis.feature.blog.presentation.BlogUiState

/**
 * Blog listing screen: a top app bar with a search toggle, an optional search field bound to
 * [BlogUiState.query], and the paged [posts] list. While the first page loads with no items a
 * skeleton list is shown; if it fails with no items an [ErrorView] with retry is shown.
 */
@Composable
fun BlogScreen(
    state: BlogUiState,
    posts: LazyPagingItems<BlogPost>,
    onEvent: (BlogUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    title: String? = null,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the toggle across configuration changes; only the open or closed flag
    // lives here, while the query text itself is held by the caller in state.
    var searchExpanded by rememberSaveable { mutableStateOf(false) }
    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfaceLight) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title falls back to the resource string when it is null or blank, so a title of
            // "  " shows the fallback.
            ImisTopAppBar(
                title = {
                    Text(text = title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.blog_title_fallback))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsBlogScreenKt.backIcon)
                },
                actions = {
                    IconButton(onClick = {
                        searchExpanded = !searchExpanded
                        // Collapsing the search field clears an active query.
                        if (!searchExpanded && state.query.isNotEmpty()) onEvent(BlogUiEvent.QueryChanged(""))
                    }) {
                        Icon(
                            imageVector = if (searchExpanded) Icons.Default.Close else Icons.Default.Search,
                            contentDescription = stringResource(if (searchExpanded) R.string.blog_search_close else R.string.blog_search),
                        )
                    }
                },
            )
            // The field leaves the composition when collapsed, and the toggle handler clears the
            // query at the same moment, so a hidden filter never stays applied to the list.
            if (searchExpanded) {
                // The field is controlled: what it shows comes only from state.query, so typed
                // text appears only after the QueryChanged event has updated state and this screen
                // recomposes.
                OutlinedTextField(
                    value = state.query,
                    onValueChange = { onEvent(BlogUiEvent.QueryChanged(it)) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                    placeholder = ComposableSingletonsBlogScreenKt.searchPlaceholder,
                    singleLine = true,
                )
            }
            // Branch order matters: the skeleton and the error view are used only while there are
            // no items, so a refresh that loads or fails once posts exist still shows the existing
            // list.
            val refreshState = posts.loadState.refresh
            when {
                refreshState is LoadState.Loading && posts.itemCount == 0 -> BlogListSkeleton(modifier = Modifier.fillMaxSize())
                refreshState is LoadState.Error && posts.itemCount == 0 -> {
                    // The error's own message is preferred; a throwable with a null message gets
                    // the generic resource text instead.
                    val message = (posts.loadState.refresh as LoadState.Error).error.message
                        ?: stringResource(R.string.blog_load_error)
                    // retry() asks the paging source to run the failed load again; the result
                    // reaches this screen through posts.loadState.
                    ErrorView(message = message, onRetry = { posts.retry() }, modifier = Modifier.fillMaxSize())
                }
                else -> {
                    val spacing = ImisDimens.spacingLg
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(spacing),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // Keys come from post ids, and LazyColumn rejects duplicate keys, so ids
                        // must be unique across all loaded pages. A null entry renders nothing for
                        // that slot.
                        items(count = posts.itemCount, key = posts.itemKey { it.id }) { index ->
                            val post = posts[index]; if (post != null) BlogPostCard(post = post, onClick = { onEvent(BlogUiEvent.PostClicked(post.id)) })
                        }; if (posts.loadState.append is LoadState.Loading) item {
                            // While the next page is loading, one extra list item holding a full
                            // four-card skeleton is added after the last post.
                            BlogListSkeleton()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BlogPostCard(post: BlogPost, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole card is the click target, so tapping anywhere on it sends PostClicked with this
    // post's id.
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(modifier = Modifier.padding(ImisDimens.spacingSm)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width left after the fixed-size image
                // on the other side.
                Column(modifier = Modifier.weight(1f).padding(end = ImisDimens.spacingSm)) {
                    Text(
                        text = post.title,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A blank summary is treated as missing, so neither its spacer nor its text is
                    // drawn.
                    val summary = post.summary?.takeIf { it.isNotBlank() }
                    if (summary != null) {
                        Spacer(Modifier.height(ImisDimens.spacingXs)); Text(
                            text = summary,
                            color = ImisColors.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The image has a fixed size99 square and is cropped to fill it, which keeps the
                // cards in a uniform row height.
                ImisAsyncImage(
                    model = post.imageUrl,
                    contentDescription = post.title,
                    modifier = Modifier.size(ImisDimens.size99).clip(MaterialTheme.shapes.small),
                    contentScale = ContentScale.Crop,
                )
            }
            // The date prefers publishedAtHuman, falls back to publishedAt, treats blank as
            // missing and passes the chosen text through toPersianDigits. For example, with no
            // usable date and readingTime 5, leftoverMeta holds one formatted minutes string; if
            // both are missing, the meta row is skipped.
            val publishedAt: String? = (post.publishedAtHuman?.takeIf { it.isNotBlank() } ?: post.publishedAt?.takeIf { it.isNotBlank() })?.toPersianDigits(); val leftoverMeta = listOfNotNull(publishedAt, post.readingTime?.let { stringResource(R.string.blog_read_minutes, it) }); if (leftoverMeta.isNotEmpty()) {
                // With both entries present, they are joined by the escaped separator character
                // and two spaces; a single entry is shown without any separator.
                Spacer(Modifier.height(ImisDimens.spacing6)); Text(text = leftoverMeta.joinToString(separator = "\u060C  "), color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

// ── BlogListSkeleton ─────────────────────────────────────────────────────────

@Composable
private fun BlogListSkeleton(modifier: Modifier = Modifier) {
    // The padding is applied inside this modifier, so when it is used as the append item in the
    // LazyColumn it adds its own spacingLg on top of the list's content padding.
    Column(modifier = modifier.padding(ImisDimens.spacingLg), verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
        // The placeholder count is fixed at four, whatever the page size.
        repeat(4) { BlogPostSkeleton() }
    }
}

// ── BlogPostSkeleton ─────────────────────────────────────────────────────────

@Composable
private fun BlogPostSkeleton(modifier: Modifier = Modifier) = Card(
    modifier = modifier.fillMaxWidth(),
    shape = MaterialTheme.shapes.medium,
) {
    // The empty box uses the same size99 height as the card image, so a placeholder is about as
    // tall as a real card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ImisDimens.size99),
    )
}
