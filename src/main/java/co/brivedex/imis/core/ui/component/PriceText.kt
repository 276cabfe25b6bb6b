package co.brivedex.imis.core.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.resolvePriceDisplay
import co.brivedex.imis.core.ui.util.toPersianNumberString

/**
 * Shows the number plus an optional currency label, struck through in the onSurfaceVariant
 * color.
 */
@Composable
fun OriginalPriceText(
    price: Long,
    currency: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    val number = price.toPersianNumberString()
    // A null or blank label shows the number alone; otherwise the text is the number, one
    // space, then the label.
    Text(
        text = if (currency.isNullOrBlank()) number else "$number $currency",
        modifier = modifier,
        color = ImisColors.onSurfaceVariant,
        textDecoration = TextDecoration.LineThrough,
        style = style,
    )
}

/**
 * Draws the price in brand green unless a [color] is given.
 */
@Composable
fun PriceText(
    amount: Long,
    currency: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color? = null,
    showUnavailable: Boolean = false,
) {
    // A null color is the default and selects brand green.
    val textColor = color ?: ImisColors.brandGreen
    // Zero or negative amounts become the unavailable text only when showUnavailable is set.
    // Otherwise they go through the number formatter like any other amount.
    val text = if (showUnavailable && amount <= 0L) {
        stringResource(R.string.common_price_unavailable)
    } else {
        val number = amount.toPersianNumberString()
        if (currency.isNullOrBlank()) number else "$number $currency"
    }
    Text(text = text, modifier = modifier, color = textColor, style = style)
}

/**
 * Zero and negative prices are never purchasable.
 */
fun hasPurchasablePrice(price: Long): Boolean = price > 0

/**
 * Resolves what the price cell shows; the composition is used only to read the two localized
 * strings handed to the resolver.
 */
@Composable
fun resolveProductPriceDisplay(
    priceOverride: PriceOverride?,
    price: Long,
    finalPrice: Long,
): ResolvedPriceDisplay = resolvePriceDisplay(
    priceOverride,
    price,
    finalPrice,
    stringResource(R.string.common_price_unavailable),
    stringResource(R.string.product_view_product),
)

/**
 * True only for a real discount: both prices positive and the original strictly higher. For
 * example, 120000 over 100000 gives true; equal prices give false.
 */
fun shouldShowOriginalPrice(originalPrice: Long, price: Long): Boolean =
    price > 0 && originalPrice > 0 && originalPrice > price
