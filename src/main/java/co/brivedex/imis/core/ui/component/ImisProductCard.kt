/*
 * Renders product cards in two layouts, a vertical card and a horizontal row card. Each layout has
 * an overload that packs loose fields into an ImisProductCardModel and forwards them to the
 * model-based version. Both layouts first pass the product's priceOverride, price and finalPrice
 * to resolveProductPriceDisplay. That result decides whether a numeric price or a text label is
 * shown and whether the discount badge may appear; through canPurchase, it also decides whether
 * any cart control is drawn. The cart control is an add button while counter is null and
 * ImisProductCartCounter otherwise, so the caller switches between them by passing the in-cart
 * quantity. The favorite pill depends only on LocalFavoritesEnabled.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Add icon centered in the white circular cart surface of the vertical card; the row card draws
 * its own white-on-brand add icon instead.
 */
@Composable
internal fun addToCartIconContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(R.string.a11y_home_add_to_cart),
            modifier = Modifier
                .size(ImisDimens.iconLg),
            tint = ImisColors.textBodyMuted,
        )
    }
}

/** Vertical product card built from individual product fields. */
@Composable
fun ImisProductCard(
    title: String,
    imageUrl: String?,
    price: Long,
    finalPrice: Long,
    discountPercent: Int,
    shopTitle: String?,
    existingNumber: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    unit: String? = null,
    priceOverride: PriceOverride? = null,
    briefDescription: String? = null,
    countInBox: Int? = null,
    boxPrice: Long = 0L,
    boxUnit: String? = null,
    counter: Int? = null,
    isFav: Boolean = false,
    onCartClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
    onMinusClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onFavClick: () -> Unit = {},
) {
    // Arguments are passed to ImisProductCardModel by position, so their order here must match
    // that constructor's parameter order; this overload does not expose imageHeight, which keeps
    // its default.
    ImisProductCard(
        product = ImisProductCardModel(
            title,
            imageUrl,
            price,
            finalPrice,
            discountPercent,
            shopTitle,
            existingNumber,
            unit,
            priceOverride,
            briefDescription,
            countInBox,
            boxPrice,
            boxUnit,
        ),
        onClick = onClick,
        modifier = modifier,
        width = width,
        counter = counter,
        isFav = isFav,
        onCartClick = onCartClick,
        onPlusClick = onPlusClick,
        onMinusClick = onMinusClick,
        onDeleteClick = onDeleteClick,
        onFavClick = onFavClick,
    )
}

/** Vertical product card — full layout (image, badge, price, cart FAB). */
@Composable
fun ImisProductCard(
    product: ImisProductCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    counter: Int? = null,
    isFav: Boolean = false,
    onCartClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
    onMinusClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onFavClick: () -> Unit = {},
) {
    // Every price in this card uses the default currency label from the string resource.
    val currency = stringResource(R.string.common_currency_unit)
    // Built on every recomposition from the override and the two prices; canPurchase, the
    // numeric-or-label choice and the price block below all follow this result.
    val priceDisplay = resolveProductPriceDisplay(
        priceOverride = product.priceOverride,
        price = product.price,
        finalPrice = product.finalPrice,
    )
    // When false, neither the add button nor the counter is drawn, whatever counter holds.
    val canPurchase = priceDisplay.canPurchase
    // A Label result hides the discount badge and shows the label text in place of a price.
    val showNumericPrice = priceDisplay is ResolvedPriceDisplay.Numeric

    // A given width is applied as a fixed width; without one, the card fills the width its parent
    // allows.
    Card(
        onClick = onClick,
        modifier = if (width != null) modifier.width(width) else modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column {
            // Image area of fixed imageHeight; the badge, favorite pill and cart control are drawn
            // after the image in the same Box, so they sit over its corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
            ) {
                // A null imageUrl is passed on as an empty string.
                ImisAsyncImage(
                    model = product.imageUrl.orEmpty(),
                    contentDescription = product.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                // The badge needs all three conditions: a numeric display, shouldShowOriginalPrice
                // returning true for price and finalPrice, and a positive discountPercent. For
                // example, a discountPercent of 20 under a Label display still shows no badge.
                if (showNumericPrice &&
                    shouldShowOriginalPrice(product.price, product.finalPrice) &&
                    product.discountPercent > 0
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(ImisDimens.spacingSm)
                            .clip(RoundedCornerShape(ImisDimens.radiusXs))
                            .background(ImisColors.brandAmazing)
                            .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                    ) {
                        // The percent is formatted with toPersianString before it fills the badge
                        // string.
                        Text(
                            text = stringResource(
                                id = R.string.home_discount_badge,
                                product.discountPercent.toPersianString(),
                            ),
                            color = ImisColors.surfaceWhite,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // Read through .current, so whether the pill appears comes from the composition,
                // not from a parameter of this card.
                if (LocalFavoritesEnabled.current) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(ImisDimens.spacingSm)
                            .size(ImisDimens.homeProductFavPill)
                            .clip(CircleShape)
                            .background(ImisColors.surfaceWhite)
                            .clickable(onClick = onFavClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        // isFav only selects the icon state; toggling it is left to onFavClick and
                        // the caller.
                        ImisFavoriteIcon(
                            isFavorite = isFav,
                            size = ImisDimens.iconMd,
                        )
                    }
                }
                if (canPurchase) {
                    // null means the product is not in the cart, so a plain add button appears;
                    // any number, 0 included, shows the counter instead.
                    if (counter == null) {
                        Surface(
                            onClick = onCartClick,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(ImisDimens.spacingSm)
                                .size(ImisDimens.homeProductCartPill),
                            shape = CircleShape,
                            color = ImisColors.surfaceWhite,
                            border = BorderStroke(ImisDimens.borderThin, ImisColors.textBodyMuted),
                        ) {
                            addToCartIconContent()
                        }
                    } else {
                        // The counter takes the same bottom-start spot as the add button it
                        // replaces, with the product's existingNumber as its stock limit.
                        ImisProductCartCounter(
                            count = counter,
                            existingNumber = product.existingNumber,
                            onPlusClick = onPlusClick,
                            onMinusClick = onMinusClick,
                            onDeleteClick = onDeleteClick,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(ImisDimens.spacingSm),
                        )
                    }
                }
            }
            // Text area below the image, using the card's inner horizontal and vertical padding.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = ImisDimens.homeProductInnerPaddingH,
                        vertical = ImisDimens.homeProductInnerPaddingV,
                    ),
            ) {
                // minLines = 2 reserves two lines even for a short title, so the price below
                // starts at the same height whatever the title's length.
                Text(
                    text = product.title,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                // The vertical card always shows this short price block, never the extra details
                // the row card can show.
                ImisProductCardPrice(
                    priceDisplay = priceDisplay,
                    currency = currency,
                )
                // A null or blank shop title hides the whole row, star included.
                if (product.shopTitle?.isNotBlank() == true) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.iconXs),
                            tint = ImisColors.brandYellow,
                        )
                        Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                        Text(
                            text = product.shopTitle,
                            color = ImisColors.textBodyMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}

/** Horizontal row card built from individual product fields. */
@Composable
fun ImisProductRowCard(
    title: String,
    imageUrl: String?,
    price: Long,
    finalPrice: Long,
    discountPercent: Int,
    shopTitle: String?,
    existingNumber: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    unit: String? = null,
    priceOverride: PriceOverride? = null,
    briefDescription: String? = null,
    countInBox: Int? = null,
    boxPrice: Long = 0L,
    boxUnit: String? = null,
    counter: Int? = null,
    isFav: Boolean = false,
    onCartClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
    onMinusClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onFavClick: () -> Unit = {},
    flat: Boolean = false,
) {
    // Same positional mapping into ImisProductCardModel as the vertical overload; imageHeight
    // again keeps its default.
    ImisProductRowCard(
        product = ImisProductCardModel(
            title,
            imageUrl,
            price,
            finalPrice,
            discountPercent,
            shopTitle,
            existingNumber,
            unit,
            priceOverride,
            briefDescription,
            countInBox,
            boxPrice,
            boxUnit,
        ),
        onClick = onClick,
        modifier = modifier,
        counter = counter,
        isFav = isFav,
        onCartClick = onCartClick,
        onPlusClick = onPlusClick,
        onMinusClick = onMinusClick,
        onDeleteClick = onDeleteClick,
        onFavClick = onFavClick,
        flat = flat,
    )
}

/**
 * Horizontal row card — full layout.
 *
 * When [flat] is true the content is drawn without a Card and the whole row is clickable.
 */
@Composable
fun ImisProductRowCard(
    product: ImisProductCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    counter: Int? = null,
    isFav: Boolean = false,
    onCartClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
    onMinusClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onFavClick: () -> Unit = {},
    flat: Boolean = false,
) {
    // Same currency label as the vertical card, passed to whichever price block is drawn.
    val currency = stringResource(R.string.common_currency_unit)
    // Resolved the same way as in the vertical card, so both layouts agree on purchase state and
    // display for one product.
    val priceDisplay = resolveProductPriceDisplay(
        priceOverride = product.priceOverride,
        price = product.price,
        finalPrice = product.finalPrice,
    )
    val canPurchase = priceDisplay.canPurchase
    val showNumericPrice = priceDisplay is ResolvedPriceDisplay.Numeric
    // Extra details need both hasExtraDetails and a numeric display; a product with details but a
    // Label display shows the label instead.
    val showExtraDetails = product.hasExtraDetails && showNumericPrice

    // Built as one lambda so the same body can be placed either directly or inside a Card; in flat
    // mode, the Box inside it takes the clicks because no Card is there to do so.
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (flat) Modifier.clickable(onClick = onClick) else Modifier),
        ) {
            // heightIn lets the row grow past the image height when the text column is taller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = imageHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Square image box with sides of imageHeight; the badge overlays its top-end
                // corner.
                Box(modifier = Modifier.size(imageHeight)) {
                    ImisAsyncImage(
                        model = product.imageUrl.orEmpty(),
                        contentDescription = product.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Same three conditions as the badge on the vertical card.
                    if (showNumericPrice &&
                        shouldShowOriginalPrice(product.price, product.finalPrice) &&
                        product.discountPercent > 0
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(ImisDimens.spacingSm)
                                .clip(RoundedCornerShape(ImisDimens.radiusXs))
                                .background(ImisColors.brandAmazing)
                                .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                        ) {
                            Text(
                                text = stringResource(
                                    id = R.string.home_discount_badge,
                                    product.discountPercent,
                                ),
                                color = ImisColors.surfaceWhite,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
                // weight 1f gives the text column all the width left after the image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = ImisDimens.homeProductInnerPaddingH,
                            vertical = ImisDimens.homeProductInnerPaddingV,
                        ),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
                ) {
                    Text(
                        text = product.title,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Exactly one of the two price blocks is shown, never both.
                    if (showExtraDetails) {
                        // Receives the whole model, because the detail lines read several of its
                        // fields.
                        ImisProductCardExtraDetails(
                            product = product,
                            currency = currency,
                        )
                    } else {
                        ImisProductCardPrice(
                            priceDisplay = priceDisplay,
                            currency = currency,
                        )
                    }
                    // As in the vertical card, a null or blank shop title hides this row.
                    if (product.shopTitle?.isNotBlank() == true) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.iconXs),
                                tint = ImisColors.brandYellow,
                            )
                            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                            Text(
                                text = product.shopTitle,
                                color = ImisColors.textBodyMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
            // Drawn after the Row in the outer Box, so the pill lies over the top-start corner,
            // above the image.
            if (LocalFavoritesEnabled.current) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(ImisDimens.spacingSm)
                        .size(ImisDimens.homeProductFavPill)
                        .clip(CircleShape)
                        .background(ImisColors.surfaceWhite)
                        .clickable(onClick = onFavClick),
                    contentAlignment = Alignment.Center,
                ) {
                    ImisFavoriteIcon(
                        isFavorite = isFav,
                        size = ImisDimens.iconMd,
                    )
                }
            }
            // Same rules as the vertical card: nothing without canPurchase, an add button for a
            // null counter, and the counter otherwise.
            if (canPurchase) {
                if (counter == null) {
                    // Unlike the vertical card, this add button is a brand-filled circle with a
                    // white icon.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(ImisDimens.spacingSm)
                            .size(ImisDimens.homeProductCartPill)
                            .clip(CircleShape)
                            .background(ImisColors.brand)
                            .clickable(onClick = onCartClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = stringResource(R.string.a11y_home_add_to_cart),
                            modifier = Modifier
                                .size(ImisDimens.iconLg),
                            tint = ImisColors.surfaceWhite,
                        )
                    }
                } else {
                    // Same counter and callbacks as in the vertical card, at the same bottom-start
                    // spot.
                    ImisProductCartCounter(
                        count = counter,
                        existingNumber = product.existingNumber,
                        onPlusClick = onPlusClick,
                        onMinusClick = onMinusClick,
                        onDeleteClick = onDeleteClick,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(ImisDimens.spacingSm),
                    )
                }
            }
        }
    }

    // Flat mode draws the content with no Card, elevation or card click; the clickable Box inside
    // the content handles onClick.
    if (flat) {
        content()
    } else {
        // Card mode: the Card itself takes onClick, and its elevation uses the borderThin
        // dimension.
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.borderThin),
        ) {
            content()
        }
    }
}

/**
 * Detail lines for the row card, each shown only when its value is usable: description, box
 * contents, unit price and box price.
 */
@Composable
private fun ImisProductCardExtraDetails(
    product: ImisProductCardModel,
    currency: String,
) {
    // One muted color is shared by every detail line.
    val mutedColor = ImisColors.textBodyMuted
    Column(verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs)) {
        // Null or blank descriptions are skipped.
        product.briefDescription?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = mutedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // A null, zero or negative countInBox skips the box line.
        product.countInBox?.takeIf { it > 0 }?.let {
            val countInBoxStr = it.toInt().toPersianNumberString()
            // A null or blank boxUnit or unit falls back to its default string, so all three
            // placeholders are always filled; for example, countInBox 12 with both units blank
            // puts both defaults around the number.
            Text(
                text = stringResource(
                    R.string.product_list_count_in_box,
                    product.boxUnit?.ifBlank { null }
                        ?: stringResource(R.string.product_list_box_unit_default),
                    countInBoxStr,
                    product.unit?.ifBlank { null }
                        ?: stringResource(R.string.product_list_count_unit_default),
                ),
                color = mutedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The unit price line uses finalPrice and is skipped at 0 or below.
        if (product.finalPrice > 0) {
            Text(
                text = stringResource(
                    R.string.product_list_unit_price,
                    product.finalPrice.formatPriceWithUnit(currency),
                ),
                color = mutedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The box price line is skipped at 0 or below, which covers the default boxPrice of 0L.
        if (product.boxPrice > 0) {
            Text(
                text = stringResource(
                    R.string.product_list_box_price,
                    product.boxPrice.formatPriceWithUnit(currency),
                ),
                color = mutedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Price block shared by both cards; each branch draws two lines, so numeric and label prices take
 * the same height.
 */
@Composable
private fun ImisProductCardPrice(
    priceDisplay: ResolvedPriceDisplay,
    currency: String,
) {
    when (priceDisplay) {
        is ResolvedPriceDisplay.Numeric -> {
            // Recomputed from the display's own price and finalPrice, not from the product.
            val showOriginal = shouldShowOriginalPrice(priceDisplay.price, priceDisplay.finalPrice)
            // The original price keeps its space even while hidden.
            OriginalPriceText(
                price = priceDisplay.price,
                currency = currency,
                modifier = Modifier.alpha(if (showOriginal) 1f else 0f),
            )
            // In the numeric branch, the final price is always drawn; only the original price line
            // above it can be hidden.
            PriceText(
                amount = priceDisplay.finalPrice,
                currency = currency,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        is ResolvedPriceDisplay.Label -> {
            // Invisible placeholder with a price of 0L, so the label sits on the same line where a
            // final price would.
            OriginalPriceText(
                price = 0L,
                currency = currency,
                modifier = Modifier.alpha(0f),
            )
            // The label text takes the place of the final price, in brand green.
            Text(
                text = priceDisplay.text,
                color = ImisColors.brandGreen,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Compact in-cart counter: plus first, then the count between two dividers, then minus or delete.
 */
@Composable
private fun ImisProductCartCounter(
    count: Int,
    existingNumber: Int,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val mutedColor = ImisColors.textBodyMuted
    // Outlined white surface using the theme's small shape and the muted border color.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, mutedColor),
    ) {
        Row(
            modifier = Modifier.height(ImisDimens.variantCounterBtnSize),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An existingNumber of 0 or less leaves plus enabled at any count; otherwise, plus is
            // disabled once count reaches existingNumber, for example at count 5 with 5 in stock.
            IconButton(
                onClick = onPlusClick,
                modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                enabled = existingNumber <= 0 || count < existingNumber,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.a11y_variant_increment),
                    modifier = Modifier.size(ImisDimens.iconSm),
                    tint = mutedColor,
                )
            }
            VerticalDivider(thickness = ImisDimens.borderThin, color = mutedColor)
            // The count is formatted with toPersianNumberString and centered in a fixed-width
            // slot.
            Text(
                text = count.toPersianNumberString(),
                modifier = Modifier
                    .width(ImisDimens.variantCountWidth),
                color = ImisColors.textH2,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            VerticalDivider(thickness = ImisDimens.borderThin, color = mutedColor)
            // Above 1, the end button calls onMinusClick; at 1 or below it becomes delete, so
            // onMinusClick is never sent from a count of 1.
            if (count > 1) {
                IconButton(
                    onClick = onMinusClick,
                    modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                ) {
                    // Minus sign drawn as a thin bar.
                    Box(
                        modifier = Modifier
                            .size(ImisDimens.variantCounterMinusW, ImisDimens.variantCounterMinusH)
                            .background(mutedColor),
                    )
                }
            } else {
                // The delete button replaces minus at a count of 1 or below and calls
                // onDeleteClick.
                IconButton(
                    onClick = onDeleteClick,
                    modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.a11y_variant_delete),
                        modifier = Modifier.size(ImisDimens.iconSm),
                        tint = mutedColor,
                    )
                }
            }
        }
    }
}
