/*
 * Wraps the Material 3 TopAppBar, passing every argument through unchanged except the window
 * insets, which are fixed at zero.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun RowScope.topAppBarActionsContent() {
}

@Composable
private fun topAppBarTitleContent() {}

/**
 * Material 3 [TopAppBar] without window insets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // With zero insets, the bar adds no status bar padding of its own, so any such spacing has to
    // come from the layout around it.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
