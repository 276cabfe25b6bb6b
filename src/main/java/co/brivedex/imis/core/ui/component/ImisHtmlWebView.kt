/*
 * Shows an HTML fragment in an Android WebView hosted by Compose, after HtmlWebViewSupport wraps
 * it into a full page. The composable remembers two states, the key of the last loaded page and
 * the measured content height, and hands both to the view's factory and update callbacks. The
 * factory builds the WebView once, and update calls loadHtml, which loads only when the key has
 * changed. In Embedded mode the page-finished callback writes the measured height into the shared
 * state and the composable sizes itself to it; SelfContained lets the WebView scroll within the
 * caller's bounds.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.R

private fun loadHtml(
    loadedHtml: MutableState<String?>,
    webViewKey: String,
    mode: HtmlWebViewScrollMode,
    baseUrl: String?,
    pageHtml: String,
    contentHeightPx: MutableIntState,
    webView: WebView,
) {
    // update calls this on every recomposition; without the key check each call would reload the
    // page and, in Embedded mode, reset the height.
    if (loadedHtml.value == webViewKey) return
    loadedHtml.value = webViewKey
    if (mode == HtmlWebViewScrollMode.Embedded) {
        // This reset is needed because the delayed measurement only ever grows the height; without
        // it a shorter new page would keep the previous page's taller height. Until remeasured,
        // the composable falls back to 1.dp.
        contentHeightPx.intValue = 0
        // Wrap-content height lets the view grow to fit its content so it can be measured.
        webView.layoutParams = webView.layoutParams?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
    webView.loadDataWithBaseURL(
        baseUrl,
        pageHtml,
        "text/html",
        "UTF-8",
        null,
    )
}

private fun createWebView(
    mode: HtmlWebViewScrollMode,
    contentHeightPx: MutableIntState,
    webViewContext: Context,
): WebView = WebView(webViewContext).apply {
    // The client captures mode and the remembered height state when the view is created; remember
    // returns the same state object on every recomposition, so heights written here reach the
    // composable.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            if (mode == HtmlWebViewScrollMode.Embedded && view != null) {
                // The first measurement replaces the height outright, so it can shrink it; only
                // the delayed measurement is limited to growing it.
                HtmlWebViewSupport.measureContentHeight(view) { heightPx ->
                    contentHeightPx.intValue = heightPx
                }
                // Measure again once layout has settled, keeping the larger height.
                view.postDelayed(Runnable { measureContentHeight(view, contentHeightPx) }, 400L)
            }
        }
    }
    settings.javaScriptEnabled = false
    settings.allowFileAccess = false
    settings.domStorageEnabled = false
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = mode == HtmlWebViewScrollMode.SelfContained
    overScrollMode = View.OVER_SCROLL_NEVER
    if (mode == HtmlWebViewScrollMode.Embedded) {
        // In Embedded mode the view is sized to its full content, so nested scrolling is turned
        // off.
        isNestedScrollingEnabled = false
    }
}

private fun measureContentHeight(
    view: WebView,
    contentHeightPx: MutableIntState,
) {
    HtmlWebViewSupport.measureContentHeight(view) { h -> updateContentHeightIfLarger(h, contentHeightPx) }
}

/**
 * Example: heights of 800 then 760 keep 800; a later 1200 replaces it.
 */
private fun updateContentHeightIfLarger(
    heightPx: Int,
    contentHeightPx: MutableIntState,
) {
    if (heightPx > contentHeightPx.intValue) {
        contentHeightPx.intValue = heightPx
    }
}

@Composable
fun ImisHtmlWebView(
    html: String,
    modifier: Modifier = Modifier,
    css: String = stringResource(R.string.html_color_body),
    baseUrl: String? = null,
    scrollMode: HtmlWebViewScrollMode = HtmlWebViewScrollMode.SelfContained,
    injectAppFont: Boolean = true,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val baseFontPx = with(density) {
        dimensionResource(R.dimen.spacing_md).roundToPx()
    }
    val fontFaceCss = if (injectAppFont) {
        remember { HtmlWebViewSupport.appFontCss(context) }
    } else {
        ""
    }
    val pageHtml = remember(html, fontFaceCss, css, baseFontPx) {
        HtmlWebViewSupport.buildPageHtml(html, fontFaceCss, css, baseFontPx)
    }
    val loadedHtml = remember { mutableStateOf<String?>(null) }
    // The page is reloaded only when this key changes.
    val webViewKey = "$pageHtml|$baseUrl|$scrollMode"
    // One height state lives as long as the view's listener; loadHtml resets it to 0 on each new page.
    val contentHeightPx = remember { mutableIntStateOf(0) }

    // In Embedded mode the height follows the measured pixels; for example, 900 px at density 3
    // becomes 300.dp. SelfContained passes the caller's modifier unchanged, so the caller must
    // bound the height.
    val mergedModifier = when (scrollMode) {
        HtmlWebViewScrollMode.SelfContained -> modifier
        HtmlWebViewScrollMode.Embedded -> modifier.then(
            Modifier.height(
                if (contentHeightPx.intValue > 0) {
                    with(density) { contentHeightPx.intValue.toDp() }
                } else {
                    1.dp
                },
            ),
        )
    }

    AndroidView(
        factory = { webViewContext ->
            createWebView(
                mode = scrollMode,
                contentHeightPx = contentHeightPx,
                webViewContext = webViewContext,
            )
        },
        modifier = mergedModifier,
        update = { webView ->
            loadHtml(
                loadedHtml = loadedHtml,
                webViewKey = webViewKey,
                mode = scrollMode,
                baseUrl = baseUrl,
                pageHtml = pageHtml,
                contentHeightPx = contentHeightPx,
                webView = webView,
            )
        },
    )
}
