/*
 * Provides a back-arrow icon and a title text for the product features screen. Each is a val built
 * once per object, so callers that pass them around always get the same lambda reference.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsProductFeaturesScreenKt {
    val backIcon: @Composable () -> Unit =
        @Composable {
            // The arrow mirrors itself in right-to-left layouts, and its accessibility description
            // is resolved from resources at composition.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    val titleText: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_features_title)
            )
        }
}
