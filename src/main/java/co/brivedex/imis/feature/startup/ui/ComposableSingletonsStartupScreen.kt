/*
 * Supplies the text content for three buttons as RowScope extensions, so each fits a button's
 * row-scoped content slot and renders one string resource.
 */
package co.brivedex.imis.feature.startup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.feature.startup.R

/**
 * The later and don't-show-again labels share the muted onSurfaceVariant color and centered text.
 */
@Composable
internal fun RowScope.UpdateLaterButtonContent() {
    Text(
        text = stringResource(R.string.update_later),
        color = ImisColors.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}

/**
 * Unlike the other two labels, this one keeps the inherited color and alignment.
 */
@Composable
internal fun RowScope.CancelDownloadButtonContent() {
    Text(
        text = stringResource(R.string.update_cancel_download),
    )
}

@Composable
internal fun RowScope.DontShowAgainButtonContent() {
    Text(
        text = stringResource(R.string.update_dont_show_again),
        color = ImisColors.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}
