/*
 * Builds the market detail screen. MarketDetailRoute collects the view model's state and sends
 * Load when the id changes or the user retries. One-shot effects go to the snackbar. The route
 * shows a loading box, an error view or MarketDetailContent. The content is a single vertical
 * scroll: social links, a cover pager, a horizontal product row, the HTML description, a
 * working-hours entry, the address, an optional static map and a comments entry. A sticky call bar
 * appears over the bottom when a phone number exists. Working hours open in a modal bottom sheet
 * controlled by a local flag in the route. Links and dialing leave the app through Android intents
 * built from the market's fields.
 */
package co.brivedex.imis.feature.markets.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.market.MarketWorkHour
import co.brivedex.imis.core.ui.component.BelrotroStaticMap
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlText
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisFavoriteIcon
import co.brivedex.imis.core.ui.component.ImisProductCard
import co.brivedex.imis.core.ui.component.ImisProductCardModel
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.presentation.MarketDetailUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketDetailUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel

/**
 * The RowScope receiver lets this label be called only inside row content, such as the TextButton
 * slot in ProductsHeader.
 */
@Composable
internal fun RowScope.seeAllButton() = Text(text = stringResource(R.string.common_see_all))

/**
 * Label for the working-hours TextButton in MarketDetailContent; like seeAllButton it needs a
 * RowScope.
 */
@Composable
internal fun RowScope.hoursViewButton() = Text(text = stringResource(R.string.market_detail_hours_view))

@Composable
internal fun marketDetailBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.market_detail_back))

/**
 * Drag handle passed to the working-hours ModalBottomSheet in MarketDetailRoute.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun dragHandle() = BottomSheetDefaults.DragHandle()

/** Dial button -- opens the dialer with the market phone number. */
@Composable
private fun CallButton(title: String, phone: String, modifier: Modifier = Modifier) {
    // The context is captured during composition so the click lambda can start the dialer activity
    // later.
    val context = LocalContext.current
    Surface(
        modifier = modifier
            .clickable {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is involved; the phone string is placed as-is after tel:.
                    // Anything thrown by startActivity, for example when no app handles the
                    // intent, is caught and the tap then does nothing.
                    context.startActivity(Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone")))
                } catch (e: Throwable) {}
            },
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ImisDimens.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                Icons.Filled.Call,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconXl),
                tint = ImisColors.textH1,
            )
            // The market title is formatted into the market_detail_call_with string, so the label
            // names the market being called.
            Text(
                stringResource(R.string.market_detail_call_with, title),
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Detail top-bar trailing actions: the average rating, then the favorite toggle
 * (when favorites are enabled) and the cart.
 */
@Composable
private fun DetailToolbarActions(
    cartCount: Int,
    rating: Float?,
    isFavorite: Boolean,
    togglingFavorite: Boolean,
    onCart: () -> Unit,
    onToggleFavorite: () -> Unit,
) {
    // One muted color is shared by the rating text and the cart icon's primary tint.
    val mutedColor = ImisColors.textBodyMuted
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.padding(horizontal = ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconLg),
                tint = ImisColors.brandYellow,
            )
            Spacer(Modifier.width(ImisDimens.spacingXs))
            // A null rating is shown as zero. Whole values get one decimal: 4f gives "4.0", and
            // null gives "0.0". Other values use Float.toString, so 4.5f gives "4.5". The text is
            // then passed through toPersianDigits.
            val r = rating ?: 0f
            val whole = r.toInt()
            val rText =
                if (r == whole.toFloat()) "$whole.0" else r.toString()
            Text(
                text = rText.toPersianDigits(),
                color = mutedColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The divider separates the rating group from the favorite and cart buttons.
        VerticalDivider(
            modifier = Modifier
                .height(ImisDimens.iconXl)
                .padding(horizontal = ImisDimens.spacingXs),
            thickness = ImisDimens.borderThin,
        )
        // The favorite button appears only when LocalFavoritesEnabled is true. It is disabled
        // while togglingFavorite is set, so further taps send no ToggleFavorite until the current
        // toggle is reported done.
        if (LocalFavoritesEnabled.current) {
            IconButton(onClick = onToggleFavorite, enabled = !togglingFavorite) {
                ImisFavoriteIcon(
                    isFavorite = isFavorite,
                    contentDescription = stringResource(R.string.market_detail_favorite),
                    size = ImisDimens.iconMd,
                )
            }
        }
        // The cart button is always present; it shows cartCount from state and runs onCart.
        ImisCartIconButton(
            count = cartCount,
            onClick = onCart,
            tintPrimary = mutedColor,
            tintSecondary = ImisColors.brandAmazing,
        )
    }
}

/** Products section header with a see-all button. */
@Composable
private fun ProductsHeader(onSeeAll: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.market_detail_products_header),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // The arrow icon sits inside the same TextButton as the label, so both share one click
        // target.
        TextButton(onClick = onSeeAll) {
            seeAllButton()
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
        }
    }
}

/**
 * One tappable column per social item. The whole column, icon and one-line label, runs
 * item.onClick, and the label also serves as the icon's content description.
 */
@Composable
private fun SocialIconButton(item: SocialItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clickable(onClick = item.onClick)
            .padding(vertical = ImisDimens.spacingXs),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(item.iconRes),
            contentDescription = item.label,
            modifier = Modifier.size(ImisDimens.icon2xl),
            tint = ImisColors.stateGreyIcon,
        )
        Text(
            item.label,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// Social links row (Whatsapp, Telegram, Instagram, Website); only links the market filled in are shown.
@Composable
private fun SocialLinksRow(market: Market, modifier: Modifier = Modifier) {
    // The list is built during composition, so stringResource can be called inside buildList. The
    // intent lambdas capture context and run only when an item is tapped.
    val context = LocalContext.current
    val items = buildList {
        // Each link is added only when its field is non-null and non-blank. The present links keep
        // the order WhatsApp, Telegram, Instagram, Website.
        market.whatsapp?.takeIf { it.isNotBlank() }?.let { wa ->
            add(SocialItem(stringResource(R.string.market_social_whatsapp), R.drawable.ic_social_whatsapp) {
                // Only digits are kept for the wa.me path; for example "+12 34-56" becomes
                // "123456".
                val digits = wa.filter { it.isDigit() }
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://wa.me/$digits"))
                    )
                } catch (e: Throwable) {}
            })
        }
        // The Telegram and Instagram values are appended unchanged to their base URLs as the path.
        market.telegram?.takeIf { it.isNotBlank() }?.let { tg ->
            add(SocialItem(stringResource(R.string.market_social_telegram), R.drawable.ic_social_telegram) {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://t.me/$tg"))
                    )
                } catch (e: Throwable) {}
            })
        }
        market.instagram?.takeIf { it.isNotBlank() }?.let { ig ->
            add(SocialItem(stringResource(R.string.market_social_instagram), R.drawable.ic_social_instagram) {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://instagram.com/$ig"))
                    )
                } catch (e: Throwable) {}
            })
        }
        market.website?.takeIf { it.isNotBlank() }?.let { site ->
            add(SocialItem(stringResource(R.string.market_social_website), R.drawable.ic_social_website) {
                val url = if (site.startsWith("http")) site else "https://$site"
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                } catch (e: Throwable) {}
            })
        }
    }
    // With no links at all, the surface and row are left out entirely, so no empty band is drawn.
    if (items.isNotEmpty()) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = ImisColors.surfaceWhite,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.screenPaddingHorizontal,
                        vertical = ImisDimens.spacingLg,
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each item gets weight 1f, so the present icons split the width equally, whether
                // there are one or four of them.
                items.forEach { item ->
                    SocialIconButton(item, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** Working hours sheet, one row per day. */
@Composable
private fun WorkingHoursSheet(hours: List<MarketWorkHour>) {
    Column(modifier = Modifier.padding(ImisDimens.spacingLg)) {
        Text(
            stringResource(R.string.market_detail_hours_title),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(ImisDimens.spacingMd))
        // Rows follow the order of hours, each followed by a divider, including a divider under
        // the last row.
        hours.forEach { hour ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(hour.day, style = MaterialTheme.typography.bodyMedium)
                // A closed day shows the market_detail_closed text in the error color. Otherwise
                // the from and to fields are joined by " - " in the heading color.
                Text(
                    text = if (hour.isClosed) stringResource(R.string.market_detail_closed)
                           else "${hour.from} - ${hour.to}",
                    color = if (hour.isClosed) ImisColors.stateError
                            else ImisColors.textH1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            HorizontalDivider()
        }
        Spacer(Modifier.height(ImisDimens.spacingMd))
    }
}

@Composable
private fun MarketCoverPager(
    images: List<String>,
    title: String,
    modifier: Modifier = Modifier,
) {
    // The page count is a lambda reading images.size, so the pager follows the current list size.
    // This pager is only composed when images is non-empty.
    val pagerState = rememberPagerState(pageCount = { images.size })
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
    ) {
        // Each page loads one image at the fixed cover height, cropped and clipped with rounded
        // corners. The market title is the content description for every page.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            ImisAsyncImage(
                model = images[page],
                contentDescription = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.marketDetailCoverHeight)
                    .clip(RoundedCornerShape(ImisDimens.radiusLg)),
                contentScale = ContentScale.Crop,
            )
        }
        // Page indicator dots, only when there is more than one image.
        if (images.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            ) {
                // The dot for currentPage uses the active size and full white; the others use the
                // inactive size at half alpha. Reading currentPage here recomposes the dots as the
                // user swipes.
                repeat(images.size) { index ->
                    val selected = index == pagerState.currentPage
                    val dotSize =
                        if (selected) ImisDimens.homeBannerDotActive else ImisDimens.homeBannerDotInactive
                    val dotColor =
                        if (selected) ImisColors.surfaceWhite else ImisColors.surfaceWhite.copy(alpha = 0.5f)
                    Box(
                        Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(dotColor),
                    )
                }
            }
        }
    }
}

/**
 * Sections appear in a fixed order, and each is skipped when its data is empty or disabled. The
 * working-hours row and its dividers always show. The Box lets the sticky call bar overlay the
 * bottom of the scrolling column. The final spacer adds marketDetailBottomInset below the last
 * section even when there is no phone.
 */
@Composable
private fun MarketDetailContent(
    market: Market,
    products: List<MarketProduct>,
    belrotroApiKey: String,
    onShowWorkingHours: () -> Unit,
    onSeeAllProducts: () -> Unit,
    onNavigateToProductDetail: (Int) -> Unit,
    onPriceOverride: () -> Unit = {},
    onNavigateToComments: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // SocialLinksRow draws nothing when the market has no links, so no check is needed
            // here.
            SocialLinksRow(market = market)
            // The spacers sit inside the check, so a market without images leaves no gap.
            if (market.images.isNotEmpty()) {
                Spacer(Modifier.height(ImisDimens.spacingSm))
                MarketCoverPager(images = market.images, title = market.title)
                Spacer(Modifier.height(ImisDimens.spacingMd))
            }
            if (products.isNotEmpty()) {
                ProductsHeader(onSeeAll = onSeeAllProducts)
                Spacer(Modifier.height(ImisDimens.spacingSm))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
                ) {
                    // key(product.id) ties each card's composition to its product, so reordering
                    // the list keeps remembered state with the right card.
                    products.forEach { product ->
                        key(product.id) {
                            // The context is read in composition because handleProductNav takes a
                            // Context when the card is tapped.
                            val context = LocalContext.current
                            // toCardModel, at the end of this file, maps the product into the
                            // shared card model.
                            ImisProductCard(
                                product = product.toCardModel(),
                                onClick = {
                                    // Navigation depends on the product's price override.
                                    handleProductNav(
                                        product.priceOverride,
                                        context,
                                        { onNavigateToProductDetail(product.id) },
                                        onPriceOverride,
                                    )
                                },
                                width = ImisDimens.marketDetailProductCardWidth,
                                imageHeight = ImisDimens.marketDetailProductImageHeight,
                            )
                        }
                    }
                }
                Spacer(Modifier.height(ImisDimens.spacingMd))
            }
            // The description is passed to HtmlText as markup. A null or blank value skips both it
            // and its spacer.
            market.description?.takeIf { it.isNotBlank() }?.let { html ->
                HtmlText(
                    html,
                    modifier = Modifier.padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    textStyle = MaterialTheme.typography.bodySmall.copy(color = ImisColors.onSurfaceVariant),
                )
                Spacer(Modifier.height(ImisDimens.spacingMd))
            }
            HorizontalDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacingLg),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.market_detail_hours_title),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This button only calls onShowWorkingHours; the sheet and its open flag live in
                // MarketDetailRoute.
                TextButton(onClick = onShowWorkingHours) {
                    hoursViewButton()
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }
            }
            HorizontalDivider()
            // A null or blank address skips both the spacer and the text.
            market.address?.takeIf { it.isNotBlank() }?.let {
                Spacer(Modifier.height(ImisDimens.spacingMd))
                Text(
                    it,
                    modifier = Modifier.padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Static map, only when the map feature is enabled and the market has coordinates.
            val lat = market.lat
            val lng = market.lng
            // Copying lat and lng into locals lets these null checks smart-cast them to non-null
            // for the map call. If either coordinate is missing, or LocalBelrotroEnabled is false,
            // no map is drawn.
            if (LocalBelrotroEnabled.current && lat != null && lng != null) {
                Spacer(Modifier.height(ImisDimens.spacingSm))
                BelrotroStaticMap(
                    latitude = lat,
                    longitude = lng,
                    belrotroApiKey = belrotroApiKey,
                    modifier = Modifier.padding(horizontal = ImisDimens.screenPaddingHorizontal),
                )
            }
            HorizontalDivider(modifier = Modifier.padding(top = ImisDimens.spacingMd))
            // Comments entry shows the comment count and opens the comments screen.
            if (market.enableComments) {
                // The whole row is clickable, so tapping anywhere on it calls
                // onNavigateToComments.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onNavigateToComments)
                        .padding(ImisDimens.spacingLg),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.market_detail_comments_title),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // commentsCount is passed through toPersianString and formatted into the
                        // market_detail_comments_count string.
                        Text(
                            stringResource(
                                R.string.market_detail_comments_count,
                                market.commentsCount.toPersianString(),
                            ),
                            color = ImisColors.textBodyMuted,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.width(ImisDimens.spacingXs))
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.iconLg),
                            tint = ImisColors.textDisabled,
                        )
                    }
                }
                HorizontalDivider()
            }
            Spacer(Modifier.height(ImisDimens.marketDetailBottomInset))
        }
        // The call bar is aligned to the bottom of the outer Box, so it floats over the scrolling
        // column. It is left out when the phone is null or blank.
        market.phone?.takeIf { it.isNotBlank() }?.let { phone ->
            ImisStickyBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                CallButton(market.title, phone, Modifier.fillMaxWidth())
            }
        }
    }
}

/** Market detail route; the working hours open in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketDetailRoute(
    marketId: Int,
    belrotroApiKey: String,
    onNavigateToProducts: (Int) -> Unit,
    onNavigateToProductDetail: (Int) -> Unit,
    onPriceOverride: () -> Unit = {},
    onNavigateToComments: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCart: () -> Unit = {},
    viewModel: MarketDetailViewModel = hiltViewModel(),
) {
    // The fields read from state are market, products, cartCount, isLoading, error and
    // isTogglingFavorite.
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current
    // Keyed on marketId, so Load is sent on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(marketId) {
        viewModel.onEvent(MarketDetailUiEvent.Load(marketId))
    }
    // ShowError uses the long snackbar, while ShowMessage uses the default one.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is MarketDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
            is MarketDetailUiEffect.ShowMessage -> snackbar.show(effect.message)
        }
    }

    // showSheet is local UI state rather than view-model state. remember keeps it across
    // recompositions, but it resets when the route leaves composition.
    var showSheet by remember { mutableStateOf(false) }
    // The fallback is read here in composable scope; the top bar uses it as the title while market
    // is null.
    val titleFallback = stringResource(R.string.market_detail_title_fallback)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ImisColors.surfacePage,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = {
                    Text(
                        state.market?.title ?: titleFallback,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        marketDetailBackButton()
                    }
                },
                actions = {
                    DetailToolbarActions(
                        cartCount = state.cartCount,
                        rating = state.market?.rating,
                        isFavorite = state.market?.isFavorite ?: false,
                        togglingFavorite = state.isTogglingFavorite,
                        onCart = onNavigateToCart,
                        onToggleFavorite = { viewModel.onEvent(MarketDetailUiEvent.ToggleFavorite) },
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = ImisColors.surfaceWhite),
            )
            // Loading is checked first. An error only replaces the screen when no market is
            // loaded, so a market already present stays on screen even when error is set.
            if (state.isLoading) {
                LoadingBox(Modifier.fillMaxSize())
            } else if (state.error != null && state.market == null) {
                // error is non-null here because of the branch condition above; retry sends the
                // same Load event as the initial effect.
                ErrorView(
                    message = state.error!!,
                    onRetry = { viewModel.onEvent(MarketDetailUiEvent.Load(marketId)) },
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // m is read once so the content receives a non-null market. With no error and no
                // market, nothing is drawn below the top bar.
                val m = state.market
                if (m != null) {
                    // The see-all and comments callbacks read state.market's id when tapped, not
                    // m.
                    MarketDetailContent(
                        market = m,
                        products = state.products,
                        belrotroApiKey = belrotroApiKey,
                        onShowWorkingHours = { showSheet = true },
                        onSeeAllProducts = {
                            onNavigateToProducts(state.market!!.id)
                        },
                        onNavigateToProductDetail = onNavigateToProductDetail,
                        onPriceOverride = onPriceOverride,
                        onNavigateToComments = {
                            onNavigateToComments(state.market!!.id)
                        },
                    )
                }
            }
        }
    }

    // The sheet is composed only while showSheet is true and a market is loaded, since its rows
    // come from the market's hoursWork. If market becomes null, the sheet leaves composition but
    // showSheet stays true.
    if (showSheet && state.market != null) {
        // The sheet state is remembered only while the sheet is in composition, so each opening
        // starts from a fresh state.
        val sheetState = rememberModalBottomSheetState()
        // Any dismiss request, such as swiping down or tapping outside, clears showSheet, which
        // removes the sheet from composition.
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
            containerColor = ImisColors.surfaceWhite,
            contentColor = ImisColors.textH1,
            dragHandle = { dragHandle() },
        ) {
            WorkingHoursSheet(hours = state.market!!.hoursWork)
        }
    }
}

/**
 * Maps a market product onto the shared card model. The arguments are positional in the model's
 * order, with Int.MAX_VALUE in the seventh place and priceOverride passed by name.
 */
private fun MarketProduct.toCardModel(): ImisProductCardModel = ImisProductCardModel(
    title,
    imageUrl,
    price,
    finalPrice,
    discountPercent,
    shopTitle,
    Int.MAX_VALUE,
    priceOverride = priceOverride,
)
