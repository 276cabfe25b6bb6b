/*
 * Keeps the fixed parts of the tracking screen as lambdas built once in an object: a back arrow,
 * the screen title and the label for a details button. Each property only calls its private
 * composable.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object ComposableSingletonsOrderTrackingRoute {
    @Composable
    private fun createTrackingBackButton() {
        // The auto-mirrored arrow flips in right-to-left layouts, and the shared back string gives
        // screen readers a label.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    internal val backIcon: @Composable () -> Unit = { createTrackingBackButton() }

    @Composable
    private fun createTrackingTitle() {
        Text(text = stringResource(R.string.order_tracking_title))
    }

    internal val trackingTitle: @Composable () -> Unit = { createTrackingTitle() }

    @Composable
    private fun createDetailsButton() {
        Text(text = stringResource(R.string.order_details_action))
    }

    /**
     * Uses a RowScope receiver so it fits a button's content slot.
     */
    internal val detailsButtonContent: @Composable RowScope.() -> Unit = { createDetailsButton() }
}
