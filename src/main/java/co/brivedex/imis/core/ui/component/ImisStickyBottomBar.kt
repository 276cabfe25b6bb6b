package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Full-width surface for the bottom of a screen. It pads itself by the
 * navigation bar insets, and by the IME insets too when [includeIme] is set.
 */
@Composable
fun ImisStickyBottomBar(
    modifier: Modifier = Modifier,
    shadowElevation: Dp = ImisDimens.spacingSm,
    tonalElevation: Dp = ImisDimens.spacingNone,
    backgroundColor: Color = ImisColors.surfaceWhite,
    includeIme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val insets =
        if (includeIme) {
            // union takes the larger inset on each side, so with the keyboard open the bar rests
            // on top of it rather than adding the navigation bar height again.
            WindowInsets.ime.union(WindowInsets.navigationBars)
        } else {
            WindowInsets.navigationBars
        }
    // The inset padding is part of the modifier handed to Surface, so it lies outside the
    // Surface's own background and shadow. The area behind the system bars is left unpainted by
    // this bar.
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .windowInsetsPadding(insets),
        color = backgroundColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        content = content,
    )
}

/**
 * Pads this modifier by the navigation bar insets.
 */
@Composable
fun Modifier.imisBottomSystemBarPadding(): Modifier = this.windowInsetsPadding(WindowInsets.navigationBars)
