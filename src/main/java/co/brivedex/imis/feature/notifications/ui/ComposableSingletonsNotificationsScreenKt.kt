/*
 * Supplies the fixed slot contents of the notifications screen: the mark-all-read label, a list
 * loading placeholder, the title text and a back-arrow icon, all with text from design-system
 * string resources.
 */
package co.brivedex.imis.feature.notifications.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox

/**
 * The RowScope receiver limits this to row-shaped slots such as button content.
 */
@Composable
public fun RowScope.markAllReadButtonContent() {
    Text(stringResource(R.string.notifications_mark_all_read))
}

@Composable
public fun LazyItemScope.loadingItemContent() {
    LoadingBox()
}

@Composable
public fun titleContent() {
    Text(stringResource(R.string.notifications_title))
}

@Composable
public fun backButtonContent() {
    // The back string is the icon's content description for accessibility, and the auto-mirrored
    // arrow flips in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
}
