/*
 * One-element composable pieces for the home screen: two See-all labels, a search icon and the
 * title, with strings from the design system resources.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Callable only inside a Row, this label is white in small body type.
 */
@Composable
internal fun RowScope.seeAllSurfaceWhiteLambda() = run {
    Text(
        text = stringResource(R.string.common_see_all),
        color = ImisColors.surfaceWhite,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * The search string also serves as the icon's accessibility description.
 */
@Composable
internal fun searchLambda() = run {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(R.string.common_search),
        tint = ImisColors.brand,
    )
}

/**
 * This See-all label is brand-coloured and uses the default text style.
 */
@Composable
internal fun RowScope.seeAllLambda() = run {
    Text(
        text = stringResource(R.string.common_see_all),
        color = ImisColors.brand,
    )
}

/**
 * Shows the home title in the default style and colour.
 */
@Composable
internal fun titleLambda() = run {
    Text(
        text = stringResource(R.string.home_title),
    )
}
