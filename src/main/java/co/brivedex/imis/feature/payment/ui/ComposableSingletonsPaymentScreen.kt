package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Titles, labels and icons shown by the payment screen.
 */

@Composable
private fun PaymentTitle() {
    Text(text = stringResource(R.string.payment_title))
}

@Composable
private fun PaymentDiscountLabel() {
    Text(text = stringResource(R.string.payment_discount_label))
}

@Composable
private fun RowScope.PaymentGatewayPickAction() {
    // The RowScope receiver means this can only be called inside a row scope. The text colour is
    // fixed to surfaceWhite.
    Text(
        text = stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite
    )
}

@Composable
private fun BackIcon() {
    Icon(
        imageVector = v0.g_2.n(),
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
private fun ClearDiscountIcon() {
    Icon(
        imageVector = v0.y0.h(),
        contentDescription = stringResource(R.string.payment_discount_clear),
        tint = ImisColors.onSurfaceVariant
    )
}

@Composable
private fun CloseIcon() {
    // Uses the same vector as ClearDiscountIcon but has no tint, so it follows the surrounding
    // content colour.
    Icon(
        imageVector = v0.y0.h(),
        contentDescription = stringResource(R.string.common_close)
    )
}
