package co.brivedex.imis.feature.support.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * The arrow mirrors in right-to-left layouts. The common_back label gives screen readers something
 * to announce for this icon-only control.
 */
internal val faqsBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

internal val faqsTitleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.faqs_title))
}
