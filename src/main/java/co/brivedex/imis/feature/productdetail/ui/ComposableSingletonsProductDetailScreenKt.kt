/*
 * Provides one composable lambda for the product detail screen, a back-arrow icon. It is stored
 * once on the object so that every read returns the same instance.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsProductDetailScreenKt {
    val lambda_1778539728: @Composable () -> Unit =
        @Composable {
            // The auto-mirrored arrow flips in right-to-left layouts. Its description comes from a
            // string resource.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }
}
