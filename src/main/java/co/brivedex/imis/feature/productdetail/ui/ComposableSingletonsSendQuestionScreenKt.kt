/*
 * Supplies four composable lambdas for the send-question screen: a back-arrow icon, a submit text,
 * a label text and a placeholder text. Each is a val built once on the object, so repeated reads
 * return the same reference. Strings are looked up with stringResource at composition.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsSendQuestionScreenKt {
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    /**
     * This holds only the text. Whatever slot hosts it is responsible for any click handling.
     */
    val submitText: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_question_submit)
            )
        }

    val questionTextLabel: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_question_text_label)
            )
        }

    val questionTextPlaceholder: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_question_text_placeholder)
            )
        }
}
