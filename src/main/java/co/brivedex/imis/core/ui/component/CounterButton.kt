/*
 * Draws a bordered, rounded quantity control made of a text decrement button, the count written
 * with toPersianString, and an add icon button. It holds no state: the caller owns count and
 * changes it in onIncrement and onDecrement. Only the add button is ever disabled; the decrement
 * button stays enabled at any count, so a lower limit has to be kept in onDecrement.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * The decrement label is a string resource drawn as text, not an icon.
 */
@Composable
internal fun decrementButtonContent() {
    Text(
        stringResource(R.string.counter_decrement),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
internal fun addButtonContent() {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = stringResource(R.string.counter_add),
        tint = ImisColors.brand,
    )
}

/**
 * max defaults to Int.MAX_VALUE, which leaves add enabled for any count below it; with max = 5 the
 * add button is disabled at count 5 and at any count above 5.
 */
@Composable
fun CounterButton(
    count: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    modifier: Modifier = Modifier,
    max: Int = Int.MAX_VALUE,
) {
    Row(
        modifier = modifier
            .height(ImisDimens.iconButtonLg)
            .border(ImisDimens.borderThin, ImisColors.surfaceOutline, RoundedCornerShape(ImisDimens.iconMd))
            .background(ImisColors.surfaceWhite, RoundedCornerShape(ImisDimens.iconMd)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same square size as the add button, so both ends of the row match.
        IconButton(
            onClick = onDecrement,
            modifier = Modifier.width(ImisDimens.iconButtonLg).height(ImisDimens.iconButtonLg),
            content = { decrementButtonContent() },
        )
        // Equal spacers on both sides keep the count centered between the two buttons.
        Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
        Text(
            text = count.toPersianString(),
            modifier = Modifier.padding(horizontal = ImisDimens.spacingXs),
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
        // Incrementing is disabled once the counter reaches its maximum
        IconButton(
            onClick = onIncrement,
            modifier = Modifier.width(ImisDimens.iconButtonLg).height(ImisDimens.iconButtonLg),
            enabled = count < max,
            content = { addButtonContent() },
        )
    }
}
