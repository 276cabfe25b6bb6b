/*
 * Toolbar icon buttons for the cart and for notifications, each wrapping an outlined icon in a
 * BadgedBox whose badge slot calls ImisCountBadge with the caller's count. The badge draws nothing
 * for zero or negative counts. Otherwise it converts the count with toPersianNumberString and
 * sizes a filled circle from the length of that text through badgeSizeFor. Click handling passes
 * straight to IconButton, and the tints default to the brand colours.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianNumberString

/**
 * Cart toolbar action with badge.
 */
@Composable
/** Renders the cart action button and numeric badge. */
fun ImisCartIconButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tintPrimary: Color = ImisColors.brand,
    tintSecondary: Color = ImisColors.brandOrange,
) {
    // The caller's modifier goes on the IconButton, so it sizes and places the whole touch target
    // rather than the icon or the badge.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The badge slot is always supplied, but when count is zero or below ImisCountBadge emits
        // nothing, so only the icon shows.
        BadgedBox(
            badge = { ImisCountBadge(count, tint = tintSecondary) },
        ) {
            // The content description comes from a string resource, so accessibility services read
            // the localized cart label.
            Icon(
                imageVector = Icons.Outlined.ShoppingCart,
                contentDescription = stringResource(R.string.common_cart),
                tint = tintPrimary,
            )
        }
    }
}

/**
 * Numeric badge used by toolbar actions.
 */
@Composable
/** Renders a numeric badge when the value is positive. */
fun ImisCountBadge(
    count: Int,
    modifier: Modifier = Modifier,
    tint: Color = ImisColors.brandOrange,
    textColor: Color = ImisColors.surfaceWhite,
) {
    // Early return for non-positive counts; for example, count = -3 or 0 leaves the badge slot
    // empty.
    if (count <= 0) return
    val text = count.toPersianNumberString()
    // Size depends on the converted text, not the numeric value, so it follows the characters
    // actually displayed.
    val size = badgeSizeFor(text)
    // The diameter is fixed by size, and clip keeps the text inside the circular shape.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(tint, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Notification toolbar action with badge.
 */
@Composable
/** Renders the notification action button and badge. */
fun ImisNotificationIconButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tintPrimary: Color = ImisColors.brand,
    tintSecondary: Color = ImisColors.brandOrange,
) {
    // Same structure as the cart button; only the icon and its description differ.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        BadgedBox(
            badge = { ImisCountBadge(count, tint = tintSecondary) },
        ) {
            Icon(
                imageVector = Icons.Outlined.Notifications,
                contentDescription = stringResource(R.string.common_notifications),
                tint = tintPrimary,
            )
        }
    }
}

/** Badge diameter grows with the number of digits shown. */
@Composable
private fun badgeSizeFor(text: String): Dp =
    when (text.length) {
        // A one-character text gets the smallest circle; four or more characters fall through to
        // iconButtonMd.
        1 -> ImisDimens.iconMd
        2 -> ImisDimens.spacing22
        3 -> ImisDimens.icon2xl
        else -> ImisDimens.iconButtonMd
    }
