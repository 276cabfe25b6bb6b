/*
 * Holds one back-arrow icon lambda in an object so it is created once and reused, labelled with
 * the common back string.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

internal object ComposableSingletonsBlogPostDetailRouteKt {

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
    }
}
