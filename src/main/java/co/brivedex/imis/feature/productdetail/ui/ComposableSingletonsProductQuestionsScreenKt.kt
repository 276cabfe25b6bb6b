/*
 * Holds three composable lambdas for the product questions screen: a back-arrow icon, a title text
 * and a loading row for a lazy list. Because each is a val on an object, one instance exists per
 * lambda and the same reference is returned on every read. No state is shared between them.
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

internal object ComposableSingletonsProductQuestionsScreenKt {
    val lambda_2019144383: @Composable () -> Unit =
        @Composable {
            // The AutoMirrored icon flips for right-to-left layouts, and the back description is
            // read from resources for accessibility.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(R.string.common_back)
            )
        }

    val lambda_70903969: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.product_questions_title)
            )
        }

    /**
     * The LazyItemScope receiver lets this lambda serve as lazy-list item content. It takes the
     * full row width with spacingLg padding and centres an indeterminate spinner that has no
     * progress value.
     */
    val lambda_1639270846: @Composable LazyItemScope.() -> Unit =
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
