package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
internal fun RowScope.bankPickerButtonContent() {
    // The color is fixed to surfaceWhite instead of taking the button's content color.
    Text(
        stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite,
    )
}
