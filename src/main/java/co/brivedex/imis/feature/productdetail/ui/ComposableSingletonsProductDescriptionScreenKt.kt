/*
 * Provides a back-arrow icon and a title text for the product description screen as reusable
 * composable values. Both read their strings through stringResource during composition, so they
 * follow the current locale.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsProductDescriptionScreenKt {
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    val titleText: @Composable () -> Unit =
        @Composable {
            // Each read of titleText returns the same lambda instance, which any slot typed
            // @Composable () -> Unit can accept.
            Text(
                text = stringResource(R.string.product_description_title)
            )
        }
}
