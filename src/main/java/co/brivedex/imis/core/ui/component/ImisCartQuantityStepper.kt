/*
 * Draws a bordered, fixed-height quantity control for a cart line: an add button, the current
 * quantity as bold centred text, and a right-hand button that either decrements or removes the
 * item. It keeps no state of its own. The caller passes quantity and maxQuantity, reacts to the
 * three callbacks, and supplies the new quantity on the next recomposition. Both the add button's
 * enabled flag and the choice between minus and delete are recomputed from those two numbers on
 * every call.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianString

@Composable
fun ImisCartQuantityStepper(
    quantity: Int,
    maxQuantity: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ImisColors
    val dimens = ImisDimens
    // A single muted colour is reused for the border, both dividers and every glyph, so changing
    // it here restyles the whole control.
    val mutedColor = colors.textBodyMuted
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = colors.surfaceWhite,
        border = BorderStroke(dimens.borderThin, mutedColor),
    ) {
        // The row is as tall as the square buttons, so the buttons fill it and the dividers run
        // its full height.
        Row(
            modifier = Modifier.height(dimens.variantCounterBtnSize),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Worked cases for the enabled rule: quantity 3 with maxQuantity 5 keeps add enabled;
            // maxQuantity 3 or 2 falls inside 1..3 and disables it; maxQuantity 0 lies outside the
            // range and leaves it enabled.
            IconButton(
                onClick = onIncrement,
                modifier = Modifier.size(dimens.variantCounterBtnSize),
                // A limit inside 1..quantity is reached; any other limit leaves room to grow.
                enabled = maxQuantity !in 1..quantity,
            ) {
                renderIncrementIcon(mutedColor)
            }
            VerticalDivider(
                thickness = dimens.borderThin,
                color = mutedColor,
            )
            Text(
                text = quantity.toPersianString(),
                modifier = Modifier.width(dimens.variantCountWidth),
                color = colors.textH2,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            VerticalDivider(
                thickness = dimens.borderThin,
                color = mutedColor,
            )
            // At quantity 1 or lower, the minus button is replaced by delete, so this control
            // never asks to go below 1; removing the line goes through onRemove instead.
            if (quantity > 1) {
                IconButton(
                    onClick = onDecrement,
                    modifier = Modifier.size(dimens.variantCounterBtnSize),
                ) {
                    renderMinusGlyph(mutedColor)
                }
            } else {
                IconButton(
                    onClick = onRemove,
                    modifier = Modifier.size(dimens.variantCounterBtnSize),
                ) {
                    renderDeleteIcon(mutedColor)
                }
            }
        }
    }
}

/**
 * Trash icon for the remove action, sized to iconSm and tinted like the other glyphs.
 */
@Composable
private fun renderDeleteIcon(mutedColor: Color) {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = stringResource(R.string.a11y_variant_delete),
        modifier = Modifier.size(ImisDimens.iconSm),
        tint = mutedColor,
    )
}

@Composable
private fun renderIncrementIcon(mutedColor: Color) {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = stringResource(R.string.a11y_variant_increment),
        modifier = Modifier.size(ImisDimens.iconSm),
        tint = mutedColor,
    )
}

/**
 * The minus sign is a plain filled rectangle sized by variantCounterMinusW and
 * variantCounterMinusH rather than a vector icon, tinted with the same muted colour.
 */
@Composable
private fun renderMinusGlyph(mutedColor: Color) {
    Box(
        modifier = Modifier
            .size(ImisDimens.variantCounterMinusW, ImisDimens.variantCounterMinusH)
            .background(mutedColor, RectangleShape),
    )
}
