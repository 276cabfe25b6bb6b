/*
 * Draws the product detail screen purely from a ProductDetailUiState, sends every cart, bookmark
 * and variety action back as a ProductDetailUiEvent through onEvent, and leaves navigation to the
 * callback parameters. The code here holds no state of its own beyond scroll positions and the
 * offer countdown. Below an always-present top bar, one of loading, error or product content is
 * shown. Product content is a scrolling column of sections, most drawn only when their data or
 * flag calls for them, above a sticky bottom bar whose price and button depend on call-to-contact,
 * market-open and cart state.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.isCallToContact
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisCartQuantityStepper
import co.brivedex.imis.core.ui.component.ImisFavoriteIcon
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisProductCard
import co.brivedex.imis.core.ui.component.ImisProductCardModel
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.component.OriginalPriceText
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.resolveProductPriceDisplay
import co.brivedex.imis.core.ui.component.shouldShowOriginalPrice
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState
import kotlinx.coroutines.delay

/**
 * Border for chips that are available and unselected; VarietyChip uses a fainter border for
 * unavailable chips so the two states look different.
 */
private val GrayBorder = Color.Gray.copy(alpha = 0.4f)

/**
 * Callbacks with empty defaults may be left out by callers; in that case the related-product
 * selection, market card, checkout button, contact action and retry do nothing. Screen-state
 * changes go through onEvent, while the navigation callbacks and onCallToContact are called
 * directly and never pass through state.
 */
@Composable
fun ProductDetailScreen(
    state: ProductDetailUiState,
    onEvent: (ProductDetailUiEvent) -> Unit,
    onNavigateToComments: () -> Unit,
    onNavigateToFeatures: () -> Unit,
    onNavigateToQuestions: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCart: () -> Unit = {},
    onSelectRelated: (Int) -> Unit = {},
    onOpenMarket: (Int) -> Unit = {},
    onCallToContact: () -> Unit = {},
    onRetry: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Read once into a local so every branch below sees the same value, and so the product != null
    // branch can use it as non-null.
    val product = state.product

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title falls back to an empty string while no product is loaded, so the bar is
            // laid out in every state; long titles are cut to one line with an ellipsis.
            ImisTopAppBar(
                title = {
                    Text(
                        product?.title.orEmpty(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
                actions = {
                    if (LocalFavoritesEnabled.current) {
                        // The bookmark action appears only when the LocalFavoritesEnabled
                        // composition local is true. Tapping it only sends ToggleBookmark; the
                        // icon changes once state.isBookmarked changes.
                        IconButton(onClick = { onEvent(ProductDetailUiEvent.ToggleBookmark) }) {
                            ImisFavoriteIcon(
                                isFavorite = state.isBookmarked,
                                size = ImisDimens.iconMd,
                            )
                        }
                    }
                },
            )

            // Branch order matters: loading wins even if a product or error is present, and an
            // error replaces the content only when there is no product, so an error arriving while
            // a product is shown leaves the product visible. When no branch applies (not loading,
            // no error, no product) nothing is drawn below the top bar.
            when {
                state.isLoading -> LoadingBox(Modifier.fillMaxSize())
                // No product is present here, so retry reloads through the caller, which knows the
                // id.
                state.error != null && product == null -> ErrorView(
                    state.error,
                    onRetry,
                    Modifier.fillMaxSize(),
                )
                product != null -> {
                    // The outer column splits the screen: the scrolling column takes weight(1f),
                    // which is all the height left after the sticky bar below is measured, so the
                    // bar stays pinned to the bottom while the sections scroll.
                    Column(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // The banner is drawn only when amazingEndMs is non-null;
                            // AmazingOfferBanner counts that value down as milliseconds remaining.
                            product.amazingEndMs?.let { endMs ->
                                AmazingOfferBanner(endMs = endMs)
                            }
                            // The selected variety's image wins; if no variety is selected or its
                            // image URL is null, the product image is used.
                            ImisAsyncImage(
                                model = state.selectedVariety?.imageUrl ?: product.imageUrl,
                                contentDescription = product.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(ImisDimens.size260),
                            )

                            Column(
                                modifier = Modifier
                                    .background(ImisColors.surfaceWhite)
                                    .padding(ImisDimens.spacingLg),
                            ) {
                                Text(
                                    product.title,
                                    style = MaterialTheme.typography.titleLarge,
                                )
                                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))

                                // A null or blank brand title hides the whole divider-and-row
                                // block, not just the text.
                                product.brandTitle?.takeIf { it.isNotBlank() }?.let { brandTitle ->
                                    HorizontalDivider()
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = ImisDimens.spacingMd),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            stringResource(R.string.product_brand_label),
                                            style = MaterialTheme.typography.bodySmall,
                                            color = ImisColors.onSurfaceVariant,
                                        )
                                        Text(
                                            brandTitle,
                                            modifier = Modifier.padding(start = ImisDimens.spacing6),
                                            style = MaterialTheme.typography.bodySmall,
                                            color = ImisColors.onSurfaceVariant,
                                        )
                                    }
                                }

                                // Products without variety attributes skip this block entirely, so
                                // no divider or spacer is left behind.
                                if (product.varietyAttributes.isNotEmpty()) {
                                    HorizontalDivider()
                                    Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                                    // groupBy keeps groups in the order each attribute name first
                                    // appears, so rows follow the product's attribute order.
                                    // Example: [Color/Red, Size/M, Color/Blue] gives two rows,
                                    // Color with Red and Blue, then Size with M.
                                    val grouped = product.varietyAttributes.groupBy { it.attributeName }
                                    // The single selected attributeId/value pair from state goes
                                    // to every group, and only the chip matching both is
                                    // highlighted. A tap only sends SelectVariety; the highlight
                                    // moves when the new state arrives.
                                    grouped.forEach { (title, options) ->
                                        VarietyAttributeGroup(
                                            title = title,
                                            varieties = options,
                                            selectedId = state.selectedVarietyAttributeId,
                                            selectedValue = state.selectedVarietyAttributeValue,
                                            onSelect = { attributeId, value ->
                                                onEvent(ProductDetailUiEvent.SelectVariety(attributeId, value))
                                            },
                                        )
                                    }
                                }
                            }

                            // Tags scroll sideways in their own row, so a long tag list does not
                            // widen the page; each tag is a rounded chip with a leading '#'.
                            if (product.tags.isNotEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .horizontalScroll(rememberScrollState())
                                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                                ) {
                                    product.tags.forEach { tag ->
                                        Text(
                                            "#$tag",
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(ImisDimens.spacingSm))
                                                .background(ImisColors.surfaceVariant)
                                                .padding(
                                                    horizontal = ImisDimens.spacingLg,
                                                    vertical = ImisDimens.spacingXs,
                                                ),
                                            style = MaterialTheme.typography.bodySmall,
                                            color = ImisColors.onSurfaceVariant,
                                        )
                                    }
                                }
                            }

                            // The purchase details card receives displayFinalPrice from state,
                            // which it shows as the unit price.
                            if (product.hasListExtraDetails) {
                                ProductPurchaseDetails(
                                    product = product,
                                    displayPrice = state.displayFinalPrice,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                                )
                            }

                            // The market card appears only with a non-blank market title. The same
                            // marketLogoUrl is passed as both logo and image. A tap is ignored
                            // when marketId is null, because onOpenMarket needs an id.
                            product.marketTitle?.takeIf { it.isNotBlank() }?.let { marketTitle ->
                                ImisMarketListCard(
                                    title = marketTitle,
                                    logoUrl = product.marketLogoUrl,
                                    imageUrl = product.marketLogoUrl,
                                    address = product.marketAddress,
                                    productCount = product.marketProductsCount,
                                    rating = product.marketRating,
                                    onClick = { product.marketId?.let { onOpenMarket(it) } },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                                )
                            }

                            HorizontalDivider(modifier = Modifier.padding(top = ImisDimens.spacingSm))

                            // Shown when the product has attributes or a non-blank description; a
                            // product with neither gets no features row and no divider.
                            if (product.attributes.isNotEmpty() || product.description.isNotBlank()) {
                                ProductNavRow(
                                    text = stringResource(R.string.product_tab_features),
                                    onClick = onNavigateToFeatures,
                                )
                                HorizontalDivider()
                            }

                            if (product.enableComments) {
                                // A positive count is embedded in the label after toPersianString
                                // formatting, for example 12 goes into product_tab_comments_count;
                                // a count of zero or less uses the plain label.
                                val commentsLabel = if (product.commentsCount > 0) {
                                    stringResource(
                                        R.string.product_tab_comments_count,
                                        product.commentsCount.toPersianString(),
                                    )
                                } else {
                                    stringResource(R.string.product_tab_comments)
                                }
                                ProductNavRow(text = commentsLabel, onClick = onNavigateToComments)
                                HorizontalDivider()
                            }

                            // The questions row depends only on enableFaqs, not on how many
                            // questions exist.
                            if (product.enableFaqs) {
                                ProductNavRow(
                                    text = stringResource(R.string.product_tab_questions),
                                    onClick = onNavigateToQuestions,
                                )
                                HorizontalDivider()
                            }

                            // The whole related section, title included, is dropped when the list
                            // is empty.
                            if (product.relatedProducts.isNotEmpty()) {
                                Column(
                                    modifier = Modifier.padding(
                                        top = ImisDimens.homeSectionTopPadding,
                                        bottom = ImisDimens.homeSectionBottomPadding,
                                    ),
                                ) {
                                    Text(
                                        stringResource(R.string.product_related_title),
                                        modifier = Modifier.padding(
                                            horizontal = ImisDimens.screenPaddingHorizontal,
                                            vertical = ImisDimens.spacingMd,
                                        ),
                                        style = MaterialTheme.typography.titleSmall,
                                        fontWeight = FontWeight.Bold,
                                    )
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .horizontalScroll(rememberScrollState())
                                            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                                        horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
                                    ) {
                                        // key(related.id) ties each card's composition to the
                                        // product id, so remembered card state follows the product
                                        // when the list is reordered instead of staying at a
                                        // position.
                                        product.relatedProducts.forEach { related ->
                                            key(related.id) {
                                                // LocalContext is read here in composable scope,
                                                // because a composition local cannot be read inside
                                                // the onClick lambda, and is then captured for
                                                // handleProductNav.
                                                val context = LocalContext.current
                                                val model = related.toCardModel()
                                                // An entry in bookmarkOverrides for this id takes
                                                // precedence over the related product's own
                                                // isBookmarked; without an entry the product's flag
                                                // is used. Example: isBookmarked = false with an
                                                // override of true shows the card as a favorite.
                                                val isFavorite =
                                                    state.bookmarkOverrides[related.id] ?: related.isBookmarked
                                                // The tap goes through handleProductNav with the
                                                // related product's priceOverride and both the
                                                // selection and contact callbacks. The cart counter
                                                // comes from productCartCounts and is null for ids
                                                // missing from that map. All cart and favorite
                                                // actions are sent as Related events that carry the
                                                // related id.
                                                ImisProductCard(
                                                    product = model,
                                                    onClick = {
                                                        handleProductNav(
                                                            related.priceOverride,
                                                            context,
                                                            { onSelectRelated(related.id) },
                                                            onCallToContact,
                                                        )
                                                    },
                                                    width = ImisDimens.homeProductCardWidth,
                                                    counter = state.productCartCounts[related.id],
                                                    isFav = isFavorite,
                                                    onCartClick = {
                                                        onEvent(ProductDetailUiEvent.RelatedAddToCart(related.id))
                                                    },
                                                    onPlusClick = {
                                                        onEvent(ProductDetailUiEvent.RelatedIncrementInCart(related.id))
                                                    },
                                                    onMinusClick = {
                                                        onEvent(ProductDetailUiEvent.RelatedDecrementInCart(related.id))
                                                    },
                                                    onDeleteClick = {
                                                        onEvent(ProductDetailUiEvent.RelatedRemoveFromCart(related.id))
                                                    },
                                                    onFavClick = {
                                                        onEvent(ProductDetailUiEvent.RelatedToggleFavorite(related.id))
                                                    },
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // Bottom spacing so the last section does not sit flush against the
                            // sticky bar when scrolled to the end.
                            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
                        }

                        ImisStickyBottomBar {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                            ) {
                                // The low-stock warning needs both a modifiable cart and a stock
                                // from 1 to 5: a stock of 3 shows it, while 0 or 6 do not.
                                val displayStock = state.displayStock
                                if (state.canModifyCart && displayStock in 1..5) {
                                    Text(
                                        stringResource(
                                            R.string.product_stock_warning,
                                            displayStock.toPersianString(),
                                        ),
                                        modifier = Modifier.padding(bottom = ImisDimens.spacingSm),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = ImisColors.brandOrange,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }

                                // The currency label is resolved once and shared by every price
                                // block in the bar.
                                val currency = stringResource(R.string.common_currency_unit)
                                // Branch order decides what the bar shows: call-to-contact pricing
                                // wins over everything, then a closed market, then the in-cart
                                // controls, and only otherwise the add-to-cart button. A closed
                                // market whose product has a call-to-contact override therefore
                                // still shows the contact button.
                                when {
                                    // The button label is the override's own content, or empty
                                    // when that is null; the tap calls onCallToContact directly
                                    // rather than sending an event.
                                    isCallToContact(state.product?.priceOverride) -> {
                                        PrimaryButton(
                                            text = state.product?.priceOverride?.content.orEmpty(),
                                            onClick = onCallToContact,
                                            modifier = Modifier.fillMaxWidth(),
                                        )
                                    }
                                    // A closed market still shows the price, but the button is
                                    // disabled and its click handler does nothing.
                                    !state.isMarketOpen -> {
                                        ProductDetailPriceBlock(
                                            basePrice = state.displayPrice,
                                            finalPrice = state.displayFinalPrice,
                                            currency = currency,
                                            modifier = Modifier.padding(bottom = ImisDimens.spacingSm),
                                            priceOverride = state.product?.priceOverride,
                                        )
                                        PrimaryButton(
                                            text = stringResource(R.string.product_shop_closed),
                                            onClick = { },
                                            modifier = Modifier.fillMaxWidth(),
                                            enabled = false,
                                        )
                                    }
                                    // The product is already in the cart: the price or an
                                    // unavailable note sits on one side, the quantity stepper on
                                    // the other, and a checkout button sits below.
                                    state.isInCart -> {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // The unavailable note replaces the price only when
                                            // there is no priceOverride; with an override, the
                                            // price block is drawn and its content is left to
                                            // resolveProductPriceDisplay.
                                            if (!state.displayAvailable && state.product?.priceOverride == null) {
                                                Text(
                                                    stringResource(R.string.product_unavailable),
                                                    style = MaterialTheme.typography.titleMedium,
                                                    color = ImisColors.brandOrange,
                                                    fontWeight = FontWeight.ExtraBold,
                                                )
                                            } else {
                                                ProductDetailPriceBlock(
                                                    basePrice = state.displayPrice,
                                                    finalPrice = state.displayFinalPrice,
                                                    currency = currency,
                                                    priceOverride = state.product?.priceOverride,
                                                )
                                            }
                                            // The stepper is capped at displayStock and hidden
                                            // when the cart cannot be changed. Its three actions
                                            // only send events; the quantity shown always comes
                                            // from state.cartQuantity.
                                            if (state.canModifyCart) {
                                                ImisCartQuantityStepper(
                                                    quantity = state.cartQuantity,
                                                    maxQuantity = state.displayStock,
                                                    onDecrement = { onEvent(ProductDetailUiEvent.DecrementQty) },
                                                    onIncrement = { onEvent(ProductDetailUiEvent.IncrementQty) },
                                                    onRemove = { onEvent(ProductDetailUiEvent.RemoveFromCart) },
                                                )
                                            }
                                        }
                                        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                                        // The label shows the total cart count, not this product's
                                        // quantity, formatted by toPersianNumberString; the tap
                                        // leaves navigation to onNavigateToCart.
                                        PrimaryButton(
                                            text = stringResource(
                                                R.string.product_continue_checkout_count,
                                                state.totalCartCount.toPersianNumberString(),
                                            ),
                                            onClick = onNavigateToCart,
                                            modifier = Modifier.fillMaxWidth(),
                                        )
                                    }
                                    else -> {
                                        // Same rule as the in-cart branch: the unavailable note
                                        // appears only without a priceOverride, otherwise the
                                        // price block is drawn.
                                        if (!state.displayAvailable && state.product?.priceOverride == null) {
                                            Text(
                                                stringResource(R.string.product_unavailable),
                                                modifier = Modifier.padding(bottom = ImisDimens.spacingSm),
                                                style = MaterialTheme.typography.titleMedium,
                                                color = ImisColors.brandOrange,
                                                fontWeight = FontWeight.ExtraBold,
                                            )
                                        } else {
                                            ProductDetailPriceBlock(
                                                basePrice = state.displayPrice,
                                                finalPrice = state.displayFinalPrice,
                                                currency = currency,
                                                modifier = Modifier.padding(bottom = ImisDimens.spacingSm),
                                                priceOverride = state.product?.priceOverride,
                                            )
                                        }
                                        // While isAddingToCart is true the button shows the
                                        // loading label and loading state and is disabled, so
                                        // repeated taps cannot send a second AddToCart. It is also
                                        // disabled whenever canModifyCart is false.
                                        PrimaryButton(
                                            text = if (state.isAddingToCart) {
                                                stringResource(R.string.product_add_to_cart_loading)
                                            } else {
                                                stringResource(R.string.product_add_to_cart)
                                            },
                                            onClick = { onEvent(ProductDetailUiEvent.AddToCart) },
                                            modifier = Modifier.fillMaxWidth(),
                                            enabled = state.canModifyCart && !state.isAddingToCart,
                                            loading = state.isAddingToCart,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the offer label with an HH:MM:SS countdown, switching to the ended label when the time
 * runs out. endMs is used as the time remaining in milliseconds, not as a clock time, and is
 * counted down locally.
 */
@Composable
private fun AmazingOfferBanner(
    endMs: Long,
    modifier: Modifier = Modifier,
) {
    // Negative input is clamped to zero, so the loop below never runs and the ended label shows at
    // once.
    val initialMs = maxOf(endMs, 0L)
    // Remembered without a key, so the countdown keeps its current value across recompositions
    // instead of restarting from initialMs.
    var remainingMs by remember { mutableLongStateOf(initialMs) }
    // Counts the remaining offer time down once per second.
    LaunchedEffect(initialMs) {
        // Subtracts whole seconds and can go below zero: starting at 1_500 it becomes 500, then
        // -500, which the > 0 check below shows as ended. The effect is cancelled when the banner
        // leaves composition.
        while (remainingMs > 0L) {
            delay(1000)
            remainingMs -= 1000
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ImisColors.surfaceWhite)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing10),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.product_amazing_offer),
            style = MaterialTheme.typography.bodySmall,
            color = ImisColors.brandOrange,
        )
        if (remainingMs > 0L) {
            // Whole seconds are split into hours, minutes and seconds, with hours not wrapped at
            // 24. Example: 3_725_000 ms gives 3725 s, h = 1, m = 125 / 60 = 2, s = 5, shown as
            // 01:02:05; 90_000 s shows 25:00:00.
            val totalSec = remainingMs / 1000
            val h = totalSec / 3600
            val m = (totalSec % 3600) / 60
            val s = totalSec % 60
            Text(
                "%02d:%02d:%02d".format(h, m, s),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.brandOrange,
                fontWeight = FontWeight.Bold,
            )
        } else {
            Text(
                stringResource(R.string.product_amazing_offer_ended),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.brandOrange,
            )
        }
    }
    // The divider sits outside the Row, so it spans the full width under the banner as a second
    // child of the parent column.
    HorizontalDivider(color = ImisColors.brandOrange)
}

/**
 * Draws either a text label or an original-price and final-price pair, depending on what
 * resolveProductPriceDisplay returns for the override and the two prices.
 */
@Composable
private fun ProductDetailPriceBlock(
    basePrice: Long,
    finalPrice: Long,
    currency: String,
    modifier: Modifier = Modifier,
    priceOverride: PriceOverride? = null,
) {
    Column(modifier = modifier) {
        when (val display = resolveProductPriceDisplay(priceOverride, basePrice, finalPrice)) {
            is ResolvedPriceDisplay.Label -> {
                Text(
                    display.text,
                    style = MaterialTheme.typography.titleMedium,
                    color = ImisColors.brand,
                    fontWeight = FontWeight.Bold,
                )
            }
            is ResolvedPriceDisplay.Numeric -> {
                // The original price is always laid out but made invisible with alpha 0 when it
                // should not show, so the block keeps the same height with and without a discount
                // and the bar does not jump.
                val showOriginal = shouldShowOriginalPrice(display.price, display.finalPrice)
                OriginalPriceText(
                    price = display.price,
                    currency = currency,
                    modifier = Modifier.alpha(if (showOriginal) 1f else 0f),
                )
                PriceText(
                    amount = display.finalPrice,
                    currency = currency,
                    style = MaterialTheme.typography.titleMedium,
                    color = ImisColors.brand,
                )
            }
        }
    }
}

/**
 * Full-width text button used for the features, comments and questions rows; the whole row is the
 * tap target.
 */
@Composable
private fun ProductNavRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingSm),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The auto-mirrored left arrow flips in right-to-left layouts; it has no content
            // description because the row text already labels the action.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacingLg),
                tint = ImisColors.onSurfaceVariant,
            )
        }
    }
}

/**
 * One labelled row of variety chips for a single attribute name; the chips scroll sideways
 * separately from the label.
 */
@Composable
private fun VarietyAttributeGroup(
    title: String,
    varieties: List<ProductVariety>,
    selectedId: Int?,
    selectedValue: String?,
    onSelect: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacing6),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank attribute name leaves no label or colon, only the chips.
        if (title.isNotBlank()) {
            Text(
                "$title:",
                modifier = Modifier.padding(end = ImisDimens.spacingSm),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
            )
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            // A chip is selected only when both its attributeId and its value equal the selected
            // pair; a matching value alone is not enough, so value M under another attributeId
            // stays unselected.
            varieties.forEach { variety ->
                val selected = selectedId == variety.attributeId && selectedValue == variety.value
                VarietyChip(
                    text = variety.value,
                    selected = selected,
                    available = variety.isAvailable,
                    onClick = { onSelect(variety.attributeId, variety.value) },
                )
            }
        }
    }
}

/**
 * Pill-shaped chip whose colors come from two flags, with selected checked before available: a
 * selected chip gets brand colors even when unavailable.
 */
@Composable
private fun VarietyChip(
    text: String,
    selected: Boolean,
    available: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bg = if (selected) ImisColors.brand else Color.Unspecified
    val fg = when {
        selected -> ImisColors.surfaceWhite
        !available -> Color.Gray.copy(alpha = 0.4f)
        else -> Color.Gray
    }
    val borderBg = when {
        selected -> ImisColors.brand
        !available -> Color.Gray.copy(alpha = 0.3f)
        else -> GrayBorder
    }
    // RoundedCornerShape(50) means 50 percent corners, giving a pill; clipping first keeps the
    // click ripple inside that shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(bg, RoundedCornerShape(50))
            .border(BorderStroke(ImisDimens.borderThin, borderBg), RoundedCornerShape(50))
            .then(if (available) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = ImisDimens.spacing10, vertical = ImisDimens.spacingXs),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = fg,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

/**
 * Card of optional purchase lines: brief description, count per box, unit price and box price.
 * Each line is omitted when its value is null, blank or not positive, so the card can end up
 * empty.
 */
@Composable
private fun ProductPurchaseDetails(
    product: Product,
    displayPrice: Long,
    modifier: Modifier = Modifier,
) {
    val currency = stringResource(R.string.common_currency_unit)
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImisDimens.spacingMd,
                    vertical = ImisDimens.spacing10,
                ),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            product.briefDescription?.takeIf { it.isNotBlank() }?.let { briefDescription ->
                Text(
                    text = briefDescription,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
            // countInBox is copied to a local so the null check smart-casts it; null or zero hides
            // the line. A null or blank box unit or count unit falls back to its default string.
            val countInBox = product.countInBox
            if (countInBox != null && countInBox > 0) {
                val boxUnit = product.boxUnit?.takeIf { it.isNotBlank() }
                    ?: stringResource(R.string.product_list_box_unit_default)
                val unit = product.unit?.takeIf { it.isNotBlank() }
                    ?: stringResource(R.string.product_list_count_unit_default)
                Text(
                    text = stringResource(
                        R.string.product_list_count_in_box,
                        boxUnit,
                        countInBox.toPersianNumberString(),
                        unit,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
            // The unit price uses the price passed in from state, not the product's own price
            // field; zero or less hides the line.
            if (displayPrice > 0L) {
                Text(
                    text = stringResource(
                        R.string.product_list_unit_price,
                        displayPrice.formatPriceWithUnit(currency),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
            // The box price comes straight from the product; zero or negative hides the line.
            if (product.boxPrice > 0L) {
                Text(
                    text = stringResource(
                        R.string.product_list_box_price,
                        product.boxPrice.formatPriceWithUnit(currency),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * Maps the product's finalPrice to the card's finalPrice and existingNumber to existingNumber.
 * Bookmark and cart state are passed to the card separately.
 */
private fun Product.toCardModel() = ImisProductCardModel(
    title = title,
    imageUrl = imageUrl,
    price = price,
    finalPrice = finalPrice,
    discountPercent = discountPercent,
    shopTitle = marketTitle,
    existingNumber = existingNumber,
    unit = unit,
    priceOverride = priceOverride,
)
