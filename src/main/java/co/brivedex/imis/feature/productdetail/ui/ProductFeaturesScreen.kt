/*
 * Shows a product's attribute list and its HTML description in one scrolling list, under a top bar
 * whose back button calls the caller's callback. ProductFeaturesScreen stacks the bar over a
 * LazyColumn. The list gets one FeatureRow per attribute through populateAttributeItems, then at
 * most one item holding a WebView made by createDescriptionWebView. The screen keeps no state of
 * its own, so the features, the HTML and the back action all come from the caller and are redrawn
 * when they change.
 */
package co.brivedex.imis.feature.productdetail.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.ProductAttribute
import co.brivedex.imis.core.ui.component.ImisTopAppBar

/**
 * Product features: one title/value row per attribute, then the product's description
 * ([cardInformation], HTML) in a WebView below them.
 */
@Composable
fun ProductFeaturesScreen(
    features: List<ProductAttribute>,
    cardInformation: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the outer Surface only; every inner layout starts from a
    // fresh Modifier, so padding or size passed in never reaches the rows.
    Surface(modifier = modifier.fillMaxSize()) {
        // The Column puts the top bar first, and the list's weight(1f) then takes all the height
        // the bar leaves, so the bar stays fixed while the list scrolls.
        Column(modifier = Modifier.fillMaxSize()) {
            // The back press is only handed to onNavigateBack; no navigation happens in this file.
            ImisTopAppBar(
                title = ComposableSingletonsProductFeaturesScreenKt.titleText,
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                        content = ComposableSingletonsProductFeaturesScreenKt.backIcon,
                    )
                },
            )
            // The vertical content padding adds spacingSm above the first item and below the last
            // item, inside the scrolling area.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(vertical = ImisDimens.spacingSm),
            ) {
                // Attribute rows are added before the WebView item, so the description always
                // comes after the last attribute. An empty features list adds no rows, which
                // leaves only the description, or nothing at all when the description is blank
                // too.
                populateAttributeItems(features)
                // A blank description adds no WebView row.
                if (cardInformation.isNotBlank()) {
                    // The whole WebView is a single lazy item. update reloads the HTML each time
                    // cardInformation changes, and the null base URL gives relative links and
                    // images in the HTML nothing to resolve against.
                    item {
                        AndroidView(
                            factory = ::createDescriptionWebView,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                            update = { webView ->
                                webView.loadDataWithBaseURL(null, cardInformation, "text/html", "UTF-8", null)
                            },
                        )
                    }
                }
            }
        }
    }
}

/** Adds one row per attribute, in the order the product lists them. */
private fun LazyListScope.populateAttributeItems(features: List<ProductAttribute>) {
    // No key is given, so rows are matched by position; if the features are reordered, rows are
    // reused by index rather than by attribute.
    items(features) { feature ->
        FeatureRow(feature = feature)
    }
}

/** Attribute title on the start side, its value on the end side, and a divider below. */
@Composable
private fun FeatureRow(
    feature: ProductAttribute,
    modifier: Modifier = Modifier,
) {
    // Both texts take weight(1f), so the title and the value each get half of the width left after
    // the spacer, and a long value wraps inside its own half.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = feature.title,
            modifier = Modifier.weight(1f),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The spacer keeps a spacingSm gap between the two halves, even when the title fills its
        // half.
        Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
        Text(
            text = feature.value,
            modifier = Modifier.weight(1f),
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // The divider is emitted after the Row, not inside it, so every row gets a line below it,
    // including the last row before the description.
    HorizontalDivider(modifier = Modifier.padding(horizontal = ImisDimens.spacingLg))
}

/** The WebView that shows the description HTML; scripts stay off. */
private fun createDescriptionWebView(context: Context): WebView = WebView(context).apply {
    settings.javaScriptEnabled = false
}
