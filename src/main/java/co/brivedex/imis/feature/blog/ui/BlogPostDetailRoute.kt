/*
 * Shows one blog post: the route collects the view model's state, asks it to load the given id,
 * and draws exactly one body for that state, either loading, an error with retry, or the post. The
 * content composable stacks an optional header image, a padded header block (category, title,
 * reading time and date), then the body as HTML, else the summary, else an empty message. Every
 * optional piece is skipped when null or blank.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlWebViewScrollMode
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel

/** Loads the post with the given id and shows it under a top bar, or a loading or error state. */
@Composable
fun BlogPostDetailRoute(
    postId: Int,
    onNavigateBack: () -> Unit,
    viewModel: BlogPostDetailViewModel = hiltViewModel(),
) {
    // Read through a delegate, so the when branches below cannot smart-cast state.error or
    // state.post and use !! after their own null checks.
    val state by viewModel.state.collectAsState()
    // Keyed on postId, so a new id cancels the running block and loads again, while recompositions
    // with the same id do not reload.
    LaunchedEffect(postId) { viewModel.load(postId) }
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = { Text(state.post?.title ?: stringResource(R.string.blog_post_default_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsBlogPostDetailRouteKt.backIcon)
                },
            )
        },
    ) { paddingValues ->
        when {
            // Branch order matters: loading wins over a stale error or post, and an error wins
            // over a post. When none holds, the body is left empty.
            state.isLoading -> LoadingBox(Modifier.fillMaxSize().padding(paddingValues))
            // Retry reloads the same postId through the view model.
            state.error != null -> ErrorView(
                message = state.error!!,
                onRetry = { viewModel.load(postId) },
                modifier = Modifier.fillMaxSize().padding(paddingValues),
            )
            state.post != null -> BlogPostDetailContent(state.post!!, Modifier.fillMaxSize().padding(paddingValues))
        }
    }
}

/**
 * Lays out a loaded post inside a single vertically scrolling column on a white surface.
 */
@Composable
private fun BlogPostDetailContent(post: co.brivedex.imis.feature.blog.domain.model.BlogPost, modifier: Modifier = Modifier) {
    // Remembered so the scroll offset survives recomposition.
    val scroll = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.surfaceWhite)
            .verticalScroll(scroll),
    ) {
        // The image gets full width and a fixed size240 height.
        if (!post.imageUrl.isNullOrBlank()) {
            ImisAsyncImage(
                model = post.imageUrl,
                contentDescription = post.title,
                modifier = Modifier.fillMaxWidth().height(ImisDimens.size240),
            )
        }
        Column(modifier = Modifier.padding(ImisDimens.spacingLg)) {
            if (!post.categoryTitle.isNullOrBlank()) {
                // Disabled with a no-op click, so the chip acts only as a category label.
                SuggestionChip(onClick = {}, label = { Text(post.categoryTitle, style = MaterialTheme.typography.labelSmall) }, enabled = false)
                Spacer(Modifier.height(ImisDimens.spacingLg))
            }
            Text(text = post.title, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(ImisDimens.spacingLg))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shown only for a positive value, with the number converted by toPersianString
                // before formatting.
                if (post.readingTime != null && post.readingTime > 0) {
                    Text(text = stringResource(R.string.blog_reading_time_minutes, post.readingTime.toPersianString()), color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
                if (!post.publishedAt.isNullOrBlank()) {
                    // The gap appears only when both items show. With readingTime 5 and a date you
                    // get time, spacer, date. With readingTime 0 or null the date starts flush.
                    if (post.readingTime != null && post.readingTime > 0) {
                        Spacer(Modifier.width(ImisDimens.spacingMd))
                    }
                    Text(text = post.publishedAt, color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        // Body priority is non-blank HTML content first, then the summary, then the empty message.
        if (!post.content.isNullOrBlank()) {
            Spacer(Modifier.height(ImisDimens.spacingLg))
            // Embedded scroll mode is used because the web view sits inside the verticalScroll
            // column.
            ImisHtmlWebView(
                html = post.content,
                modifier = Modifier.fillMaxWidth(),
                baseUrl = "https://content.example/app/",
                scrollMode = HtmlWebViewScrollMode.Embedded,
            )
            Spacer(Modifier.height(ImisDimens.spacingLg))
        } else if (!post.summary.isNullOrBlank()) {
            Spacer(Modifier.height(ImisDimens.spacingLg))
            // Padded horizontally by hand because it lies outside the padded header column.
            Text(text = post.summary, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = ImisDimens.spacingLg))
        } else {
            // Shown when both content and summary are null or blank.
            EmptyView(stringResource(R.string.html_content_empty), modifier = Modifier.fillMaxWidth().padding(vertical = ImisDimens.spacing2xl))
        }
    }
}
