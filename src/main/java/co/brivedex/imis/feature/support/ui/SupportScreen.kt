package co.brivedex.imis.feature.support.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * The arrow mirrors in right-to-left layouts. The common_back label is what screen readers
 * announce for this icon-only control.
 */
internal val supportBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

/**
 * No color or style is set, so the text inherits from its container.
 */
internal val supportTitleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.support_title))
}
