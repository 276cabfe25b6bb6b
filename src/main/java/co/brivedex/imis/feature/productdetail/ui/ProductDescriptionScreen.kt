package co.brivedex.imis.feature.productdetail.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar

/**
 * Product description: the top bar with back and title, and the description HTML in a WebView
 * that fills the rest of the screen.
 */
@Composable
fun ProductDescriptionContent(
    description: String,
    onNavigateBack: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = ComposableSingletonsProductDescriptionScreenKt.titleText,
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                        content = ComposableSingletonsProductDescriptionScreenKt.backIcon,
                    )
                },
            )
            AndroidView(
                factory = ::createDescriptionWebView,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg),
                // update runs again whenever description changes, e.g. once the product has loaded.
                update = { webView ->
                    webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
                },
            )
        }
    }
}

/** The WebView that shows the description HTML; scripts stay off. */
private fun createDescriptionWebView(context: Context): WebView = WebView(context).apply {
    settings.javaScriptEnabled = false
}
