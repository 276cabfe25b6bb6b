/*
 * Holds fixed pieces of order-detail UI, each kept as a lambda in an object so it is created once
 * when the object initializes and every reader gets the same instance. Each private composable
 * draws the content, and the matching property wraps it in a lambda whose receiver type fits one
 * kind of slot: LazyItemScope for a list item, RowScope for button content, or none for an icon
 * slot.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object ComposableSingletonsOrderDetailScreen {
    @Composable
    private fun createOrderItemsHeader() {
        // The label comes from a design-system string resource, so it follows the device locale.
        // It is bold titleSmall text with a small top gap.
        Text(
            text = stringResource(R.string.order_items_section),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(top = ImisDimens.spacingXs),
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed where lazy list item content is expected. The
     * receiver is never used.
     */
    internal val orderItemsHeader: @Composable LazyItemScope.() -> Unit = { createOrderItemsHeader() }

    @Composable
    private fun createBackButton() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    /**
     * A plain lambda fits icon slots that take no receiver.
     */
    internal val backIcon: @Composable () -> Unit = { createBackButton() }

    @Composable
    private fun createTrackingButton() {
        Text(text = stringResource(R.string.order_tracking_title))
    }

    /**
     * The RowScope receiver matches a button's content slot, so this labels a button with the
     * tracking title.
     */
    internal val trackingButtonContent: @Composable RowScope.() -> Unit = { createTrackingButton() }
}
