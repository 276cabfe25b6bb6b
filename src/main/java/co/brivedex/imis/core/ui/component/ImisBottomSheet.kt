package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
private fun bottomSheetCloseContent() {
    // The icon has no visible label, so the content description is what screen readers announce.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.common_close),
        tint = ImisColors.onSurfaceVariant,
    )
}
