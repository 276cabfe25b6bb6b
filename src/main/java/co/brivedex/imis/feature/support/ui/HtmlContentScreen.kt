/*
 * Fills the screen with a top app bar holding the title and a back button, then one body picked
 * from the UI state: a loading box, an error view with retry, an empty notice, or the HTML in a
 * web view. The screen only reads state, and callers supply the retry and back actions. A
 * standalone back-arrow icon lambda is also exposed to the module.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState

/**
 * Shows HTML content in a WebView below a top app bar, with loading, error
 * and empty states.
 */
@Composable
fun HtmlContentScreen(
    title: String,
    state: HtmlContentUiState,
    onRetry: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        // The Column puts the bar above the body, and the web view's weight(1f) gives it whatever
        // height the bar leaves.
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.back),
                        )
                    }
                },
            )
            // Branches are checked in order, so loading wins over an error and an error wins over
            // blank content. For example, isLoading true with a non-null error still shows only
            // the loading box. The HTML is rendered only when none of the three applies.
            when {
                state.isLoading -> LoadingBox(modifier = Modifier.fillMaxSize())
                state.error != null -> ErrorView(
                    message = state.error,
                    onRetry = onRetry,
                    modifier = Modifier.fillMaxSize(),
                )
                // isBlank counts an empty or whitespace-only HTML string as no content, so the
                // empty view is shown.
                state.html.isBlank() -> EmptyView(
                    title = stringResource(R.string.html_content_empty),
                    modifier = Modifier.fillMaxSize(),
                )
                else -> ImisHtmlWebView(
                    html = state.html,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
            }
        }
    }
}

/**
 * Back-arrow icon alone, with no button or click handler, labelled with the common_back string.
 */
internal val htmlContentBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}
