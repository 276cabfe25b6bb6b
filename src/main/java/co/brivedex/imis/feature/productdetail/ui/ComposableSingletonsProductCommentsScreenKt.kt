/*
 * Holds three ready-made composable lambdas for the product comments screen: a back-arrow icon, a
 * title text and a loading row for a lazy list. Each one is a val on an object. It is built once,
 * when the object is first used, and every read returns that same reference. The three share no
 * state and need no call order.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens

internal object ComposableSingletonsProductCommentsScreenKt {
    val lambda_1529903366: @Composable () -> Unit =
        @Composable {
            // The AutoMirrored arrow flips horizontally in right-to-left layouts. Its content
            // description comes from a string resource so accessibility services can announce it.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    val lambda_573466202: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_comments_title)
            )
        }

    /**
     * The LazyItemScope receiver means this lambda fits lazy-list item content. It fills the row
     * width and pads by spacingLg so that the indeterminate spinner sits centred in its own row.
     */
    val lambda_775296425: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ImisDimens.spacingLg),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
}
