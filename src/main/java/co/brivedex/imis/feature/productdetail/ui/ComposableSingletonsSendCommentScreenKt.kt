/*
 * Supplies four composable lambdas for the send-comment screen: a back-arrow icon, a screen title
 * and two label texts. Each is a val created once per object, so every read returns the same
 * lambda. All strings resolve through stringResource during composition and follow the current
 * locale.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsSendCommentScreenKt {
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    val titleText: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_send_comment_title)
            )
        }

    val commentTitleLabel: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_comment_title_label)
            )
        }

    /**
     * It is shaped like the label above: one Text whose string is looked up at composition time.
     */
    val commentTextLabel: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_comment_text_label)
            )
        }
}
