/*
 * Stateless composables that supply the payment screen's title, discount label, gateway-pick text
 * and back, clear and close icons. Each one resolves its text or content description from
 * design-system string resources during composition, so they share no state and need no call
 * order.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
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
internal fun PaymentTitle() {
    Text(text = stringResource(R.string.payment_title))
}

@Composable
internal fun PaymentDiscountLabel() {
    Text(text = stringResource(R.string.payment_discount_label))
}

/**
 * The RowScope receiver means this can only be called inside a Row-scoped lambda, such as a
 * Button's content.
 */
@Composable
internal fun RowScope.PaymentGatewayPickAction() {
    Text(
        text = stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite
    )
}

@Composable
internal fun BackIcon() {
    // The auto-mirrored arrow flips in right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
internal fun ClearDiscountIcon() {
    // This uses the same Close vector as CloseIcon but has its own description, so screen readers
    // announce clearing the discount.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.payment_discount_clear),
        tint = ImisColors.onSurfaceVariant
    )
}

@Composable
internal fun CloseIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.common_close)
    )
}
