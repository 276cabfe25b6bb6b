package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Emits nothing, so the actions area shows no items.
 */
@Composable
private fun RowScope.topAppBarActionsContent() {
}

@Composable
private fun topAppBarTitleContent() {}
