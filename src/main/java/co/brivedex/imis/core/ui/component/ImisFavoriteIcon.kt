/*
 * Draws a single heart icon whose shape and colour follow one boolean. All sizing, tinting and the
 * accessibility label have defaults, so callers usually pass only the flag. The default label is
 * read from a string resource; passing null leaves the icon without a label for accessibility
 * services.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Draws the filled heart when [isFavorite], otherwise the outlined one, tinted [tint] or
 * [uncheckedTint] respectively.
 */
@Composable
fun ImisFavoriteIcon(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(R.string.common_favorite),
    tint: Color = ImisColors.brandOrange,
    uncheckedTint: Color = ImisColors.textBodyMuted,
    size: Dp = ImisDimens.iconMd,
) {
    // The size is chained after the caller's modifier, so padding or click handling from the
    // caller wraps the sized icon.
    Icon(
        imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
        contentDescription = contentDescription,
        modifier = modifier.then(Modifier.size(size)),
        tint = if (isFavorite) tint else uncheckedTint,
    )
}
