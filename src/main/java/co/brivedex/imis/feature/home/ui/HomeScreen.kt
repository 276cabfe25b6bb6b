/*
 * Draws the home feed from one immutable HomeUiState and reports every tap, pull or sheet action
 * upward as a HomeUiEvent through the single onEvent callback. This way the view model owns every
 * decision, and the code here keeps no remembered state apart from the banner pager position.
 * HomeScreen lays out the scaffold and the variety sheet, HomeContent chooses between skeletons,
 * the error view and the section list, and each section kind is handed to its own row or grid
 * composable. Product rows also read the per-product cart counts and bookmark overrides from the
 * state, and a bookmark override takes precedence over the flag inside the product data.
 * Server-supplied hex colours for backgrounds, titles and tiles all go through parseHexColor,
 * which falls back to a theme colour when the text cannot be read.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisNotificationIconButton
import co.brivedex.imis.core.ui.component.ImisProductCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.VariantSheetLine
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.HomeBlogPost
import co.brivedex.imis.feature.home.domain.model.HomeBrand
import co.brivedex.imis.feature.home.domain.model.HomeCategory
import co.brivedex.imis.feature.home.domain.model.HomeMarket
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import co.brivedex.imis.feature.home.presentation.HomeUiState

/** Number of quick-access tiles in one row of the grid. */
private const val QUICK_ACCESS_COLUMNS = 4

/** Number of skeleton rows shown while the first page load runs with nothing cached. */
private const val LOADING_PLACEHOLDER_ROWS = 4

/**
 * Home feed: top bar with search, notifications and cart, then the server-ordered sections
 * (banners, categories, product rows, brands, markets, blog posts, quick access) under
 * pull-to-refresh, and the variety picker while a product with varieties is being added.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's inner padding is applied to the refresh box below, so the feed starts under
    // the top bar instead of behind it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = ImisColors.surfacePage,
        topBar = {
            ImisTopAppBar(
                title = { titleLambda() },
                navigationIcon = {
                    IconButton(onClick = { onEvent(HomeUiEvent.SearchClicked) }) {
                        // The leading icon only sends SearchClicked; what happens next is decided
                        // by whoever handles the event.
                        searchLambda()
                    }
                },
                actions = { HomeTopBarActions(state, onEvent) },
            )
        },
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { onEvent(HomeUiEvent.Refresh) },
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // This Column gives HomeContent the ColumnScope it needs, because the LazyColumn
            // inside it uses weight(1f) to take the remaining height.
            Column(modifier = Modifier.fillMaxSize()) {
                HomeContent(state, onEvent)
            }
        }
    }

    // The sheet stays up while the state holds a product; dismissing only sends the event, and
    // the view model clears the product.
    state.variantDialogProduct?.let { product ->
        ImisVariantSelectionSheet(
            productTitle = product.title,
            varieties = product.toVariantSheetLines(),
            counts = state.variantCounts,
            onDismiss = { onEvent(HomeUiEvent.DismissVariantDialog) },
            onAdd = { varietyId -> onEvent(HomeUiEvent.VariantSelected(varietyId)) },
            onIncrement = { varietyId -> onEvent(HomeUiEvent.IncrementVariant(varietyId)) },
            onDecrement = { varietyId -> onEvent(HomeUiEvent.DecrementVariant(varietyId)) },
            onDelete = { varietyId -> onEvent(HomeUiEvent.DeleteVariant(varietyId)) },
            onProceedToCheckout = { onEvent(HomeUiEvent.ProceedToCheckoutClicked) },
        )
    }
}

/** Notification and cart buttons of the top bar, each with its count badge. */
@Composable
private fun RowScope.HomeTopBarActions(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // Both badge counts come straight from the state; these buttons only raise events and hold no
    // count of their own.
    ImisNotificationIconButton(
        count = state.unreadNotificationsCount,
        onClick = { onEvent(HomeUiEvent.NotificationsClicked) },
    )
    ImisCartIconButton(
        count = state.cartTotalCount,
        onClick = { onEvent(HomeUiEvent.CartClicked) },
    )
}

/**
 * The feed body. Skeletons show only while the first load runs with no cached sections, and the
 * error view only when the load failed with nothing to show; otherwise the sections are listed.
 */
@Composable
private fun ColumnScope.HomeContent(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // Read once, so every branch below and the item lambdas see the same list.
    val sections = state.sections
    // Branch order matters: cached sections win over both loading and error. For example, a
    // refresh that fails while five sections are cached still shows the five sections. An error
    // with an empty list shows ErrorView only if initial loading is not also set, because the
    // loading branch is checked first.
    when {
        sections.isEmpty() && state.isInitialLoading -> HomeLoadingPlaceholder()

        // Retry sends the same Refresh event as pull-to-refresh, so both reach the handler the
        // same way.
        sections.isEmpty() && state.errorMessage != null -> ErrorView(
            message = state.errorMessage,
            onRetry = { onEvent(HomeUiEvent.Refresh) },
            modifier = Modifier.fillMaxSize(),
        )

        else -> LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(bottom = ImisDimens.homeSectionBottomPadding),
        ) {
            // Items are built by index so the key and content-type lambdas can inspect the section
            // itself. Keys must stay unique across the whole list, since lazy layouts reject
            // duplicate keys.
            items(
                count = sections.size,
                key = { index -> sectionKey(sections[index]) },
                contentType = { index -> itemKey(sections[index]) },
            ) { index ->
                val section = sections[index]
                // Only product rows sit on their section background colour; every other section
                // draws its own background.
                if (section is RichHomeSection.ProductRow) {
                    // Both row styles below sit inside the same background box, so a section
                    // colour also shows behind highlighted rows, in the gaps left by the band's
                    // outer padding.
                    SectionBackground(section.backgroundColor) {
                        // isHighlighted picks the branded band layout; otherwise the plain
                        // header-and-row layout is used.
                        if (section.isHighlighted) {
                            // Cart counts and bookmark overrides are handed down from the state,
                            // so card counters and hearts follow the state maps rather than only
                            // the values stored in the section.
                            AmazingProductRow(
                                section = section,
                                onEvent = onEvent,
                                productCartCounts = state.productCartCounts,
                                bookmarkOverrides = state.bookmarkOverrides,
                            )
                        } else {
                            ProductRowSection(
                                section = section,
                                onEvent = onEvent,
                                productCartCounts = state.productCartCounts,
                                bookmarkOverrides = state.bookmarkOverrides,
                            )
                        }
                    }
                } else {
                    // Every other kind goes through the shared renderer with no extra state.
                    HomeSectionRenderer(section = section, onEvent = onEvent)
                }
            }
        }
    }
}

/** Lazy-list key of a section: its kind and server id, so ids shared across kinds stay apart. */
private fun sectionKey(section: RichHomeSection): Any = "${section::class.simpleName}:${section.id}"

/** Lazy-list content type of a section: its kind, so items of one kind reuse each other's nodes. */
private fun itemKey(section: RichHomeSection): Any = section::class.simpleName.orEmpty()

/** Shimmer rows standing in for the first sections while nothing is cached yet. */
@Composable
private fun HomeLoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ImisDimens.screenPaddingHorizontal),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGapLg),
    ) {
        // Fixed-height rounded boxes, each as tall as a product image, stand in for the sections
        // and are spaced by the large row gap.
        repeat(LOADING_PLACEHOLDER_ROWS) {
            LoadingBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.homeProductImageHeight),
                shape = RoundedCornerShape(ImisDimens.homeBannerCorner),
            )
        }
    }
}

/** Renders every section kind except product rows, which [HomeContent] wraps in their background. */
@Composable
internal fun HomeSectionRenderer(
    section: RichHomeSection,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The when covers each listed section kind. A product row reaching this path is drawn as a
    // plain row with empty cart counts and no bookmark overrides, so its cards get a null counter
    // and the product's own bookmark flag.
    when (section) {
        is RichHomeSection.Banners -> BannerSlider(section.items, onEvent)
        is RichHomeSection.CategoryRow -> CategoryRowSection(section, onEvent)
        is RichHomeSection.BrandRow -> BrandRowSection(section, onEvent)
        is RichHomeSection.MarketRow -> MarketRowSection(section, onEvent)
        is RichHomeSection.BlogRow -> BlogRowSection(section, onEvent)
        is RichHomeSection.QuickAccessGrid -> QuickAccessGridSection(section, onEvent)
        is RichHomeSection.ProductRow -> ProductRowSection(section, onEvent)
    }
}

/**
 * Paints the section's own background colour behind [content]. A missing or unparsable colour
 * leaves the page background showing.
 */
@Composable
internal fun SectionBackground(
    backgroundColor: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Parsed again on each recomposition of this box; nothing is remembered.
    val color = parseHexColor(backgroundColor)
    // fillMaxWidth is applied in both branches, so the content lays out at the same width whether
    // or not a colour is painted. background comes after it, so the colour spans the full width.
    Box(
        modifier = if (color != null) {
            modifier
                .fillMaxWidth()
                .background(color)
        } else {
            modifier.fillMaxWidth()
        },
    ) {
        content()
    }
}

/** "#RRGGBB" or "#AARRGGBB" to a colour; anything else gives null. */
private fun parseHexColor(hex: String?): Color? {
    // Null, empty and whitespace-only strings return early without touching the platform parser.
    if (hex.isNullOrBlank()) return null
    // android.graphics.Color.parseColor throws IllegalArgumentException for text it cannot read,
    // and runCatching turns that into null so a bad server value falls back to a theme colour
    // instead of failing composition. For example, "#FF0000" gives opaque red and "#80FF0000"
    // gives the same red at about half opacity.
    return runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
}

/**
 * Section title with an optional "see all" action at the far end. [titleColor] is the section's
 * hex title colour; without one the title takes the regular heading colour.
 */
@Composable
internal fun HomeSectionHeader(
    title: String,
    onSeeAllClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    titleColor: String? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all the width the button leaves, so a long title is cut
        // with an ellipsis on one line rather than pushing the button off the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = parseHexColor(titleColor) ?: ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleSmall,
        )
        // A null callback drops the button entirely; category and quick-access headers pass null
        // and so appear without "see all".
        if (onSeeAllClick != null) {
            TextButton(onClick = onSeeAllClick) {
                seeAllLambda()
            }
        }
    }
}

/** A horizontally scrolling row with the screen's side padding and the given item spacing. */
@Composable
internal fun <T> HorizontalScrollRow(
    items: List<T>,
    key: (T) -> Any,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
    itemContent: @Composable (T) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Each item is keyed by the caller's key function, so item state stays tied to its id when
        // the list changes and ids must be unique within one row.
        items(items = items, key = key) { item -> itemContent(item) }
    }
}

/** Top and bottom spacing shared by every section. */
@Composable
private fun HomeSectionColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // spacedBy puts the row gap between children, so a header and its scrolling row are separated
    // by homeSectionRowGap, while the top and bottom padding frame the whole section.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = ImisDimens.homeSectionTopPadding,
                bottom = ImisDimens.homeSectionBottomPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
        content = content,
    )
}

// ----- Banners -----

/** Banner slider with page dots; a tap sends the banner's [HomeUiEvent.BannerTapped]. */
@Composable
private fun BannerSlider(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The page count is read through a lambda, so the pager follows the current size of the
    // banners list while the page position itself is remembered. An empty list gives zero pages
    // and no dots.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = ImisDimens.homeBannerPaddingTop,
                bottom = ImisDimens.homeBannerPaddingBottom,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Side content padding leaves room at both edges where neighbouring banners can show, with
        // pageSpacing between pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
            pageSpacing = ImisDimens.homeSectionRowGap,
        ) { page ->
            val banner = banners[page]
            // clip comes before clickable, so the touch ripple is cut to the same rounded corners
            // as the image. The 2f aspect ratio makes each banner half as tall as it is wide.
            ImisAsyncImage(
                model = banner.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(ImisDimens.homeBannerCorner))
                    .clickable { onEvent(banner.toBannerTapped()) },
                shape = RoundedCornerShape(ImisDimens.homeBannerCorner),
                contentScale = ContentScale.Crop,
            )
        }
        // A single banner needs no position indicator.
        if (banners.size > 1) {
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
            Row(
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each banner gets one dot, and the dot whose index equals currentPage is drawn
                // larger in the brand colour. currentPage is read during composition, so the dots
                // recompose as the pager moves to a new page.
                repeat(banners.size) { index ->
                    val selected = index == pagerState.currentPage
                    Box(
                        modifier = Modifier
                            .size(
                                if (selected) ImisDimens.homeBannerDotActive else ImisDimens.homeBannerDotInactive,
                            )
                            .clip(CircleShape)
                            .background(if (selected) ImisColors.brand else ImisColors.surfaceOutline),
                    )
                }
            }
        }
    }
}

/**
 * A banner carries only its link, so it is routed as a link: the view model opens in-app links
 * in the app and others in the browser. A banner without a link does nothing.
 */
private fun HomeBanner.toBannerTapped(): HomeUiEvent.BannerTapped {
    // takeIf turns a link made only of spaces into null, so such a banner reaches the Unknown
    // branch like one with no link.
    val link = linkUrl?.takeIf { it.isNotBlank() } ?: return HomeUiEvent.BannerTapped.Unknown
    // The link text goes unchanged into itemId; no parsing or checking happens here.
    return HomeUiEvent.BannerTapped.External(itemId = link)
}

// ----- Categories -----

/** Category row: image cards for categories that have an image, text chips for the rest. */
@Composable
private fun CategoryRowSection(
    section: RichHomeSection.CategoryRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    HomeSectionColumn {
        // A null or blank title skips the header entirely, so the row starts directly with the
        // categories.
        section.title?.takeIf { it.isNotBlank() }?.let { title ->
            HomeSectionHeader(
                title = title,
                onSeeAllClick = null,
                titleColor = section.titleColor,
            )
        }
        // Category ids serve as lazy-row keys and so must be unique within the row.
        HorizontalScrollRow(items = section.items, key = { it.id }) { category ->
            val onClick = { onEvent(HomeUiEvent.CategoryClicked(category.id, category.title)) }
            // The choice is made per category, so one row can mix chips and image cards. An image
            // URL of only spaces counts as missing.
            if (category.imageUrl.isNullOrBlank()) {
                HomeCategoryChip(category = category, onClick = onClick)
            } else {
                HomeCategoryIconCard(category = category, onClick = onClick)
            }
        }
    }
}

/**
 * Text-only pill for a category without an image; the whole pill is the click target, and the
 * title stays on one line.
 */
@Composable
private fun HomeCategoryChip(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(ImisDimens.radiusPill),
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        Text(
            text = category.title,
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeCategoryChipPaddingH,
                vertical = ImisDimens.homeCategoryChipPaddingV,
            ),
            color = ImisColors.textH1,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Image card for a category with an image. The column has a fixed width, so titles of up to two
 * lines wrap under a card of constant size, and the whole column is clickable.
 */
@Composable
private fun HomeCategoryIconCard(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(ImisDimens.size80)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            shape = RoundedCornerShape(ImisDimens.homeCategoryIconCardCorner),
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        ) {
            // Fit keeps the whole category image visible inside the padded square instead of
            // cropping it.
            ImisAsyncImage(
                model = category.imageUrl,
                contentDescription = category.title,
                modifier = Modifier
                    .padding(ImisDimens.homeCategoryIconCardPadding)
                    .size(ImisDimens.size64),
                contentScale = ContentScale.Fit,
            )
        }
        // Small gap between the card and its caption.
        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
        Text(
            text = category.title,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// ----- Products -----

/** A plain product row: header with "see all", then a scrolling row of product cards. */
@Composable
internal fun ProductRowSection(
    section: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    productCartCounts: Map<Int, Int> = emptyMap(),
    bookmarkOverrides: Map<Int, Boolean> = emptyMap(),
) {
    HomeSectionColumn {
        // title.orEmpty() still draws a header, with an empty title, when the row has none, unlike
        // categories and quick access, which drop the header.
        HomeSectionHeader(
            title = section.title.orEmpty(),
            onSeeAllClick = { onEvent(HomeUiEvent.SeeAllProductsClicked()) },
            titleColor = section.titleColor,
        )
        // A product missing from the cart map passes a null counter, and a bookmark override
        // replaces the product's own flag when present. For example, a product with isBookmarked
        // false and an override of true shows as bookmarked.
        HorizontalScrollRow(items = section.items, key = { it.id }) { product ->
            HomeProductCard(
                product = product,
                onEvent = onEvent,
                cartCount = productCartCounts[product.id],
                isBookmarked = bookmarkOverrides[product.id] ?: product.isBookmarked,
            )
        }
    }
}

/**
 * The highlighted ("amazing") row: a brand-coloured band whose leading column holds the title
 * and "see all", followed by the product cards.
 */
@Composable
internal fun AmazingProductRow(
    section: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    productCartCounts: Map<Int, Int> = emptyMap(),
    bookmarkOverrides: Map<Int, Boolean> = emptyMap(),
) {
    // Modifier order builds the band. The first vertical padding sits outside the background and
    // leaves a gap above and below, where any section colour shows. The second sits inside it and
    // spaces the content from the band's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.homeSectionTopPadding)
            .background(ImisColors.brandAmazing)
            .padding(vertical = ImisDimens.homeSectionRowGapLg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading column has a fixed width, so the product cards take the rest of the row
        // through weight(1f).
        Column(
            modifier = Modifier
                .width(ImisDimens.homeAmazingLeftColumnWidth)
                .padding(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a parsable title colour the title is drawn in white against the brand band.
            Text(
                text = section.title.orEmpty(),
                color = parseHexColor(section.titleColor) ?: ImisColors.surfaceWhite,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
            // This button sends the same SeeAllProductsClicked event as the plain row's header.
            TextButton(onClick = { onEvent(HomeUiEvent.SeeAllProductsClicked()) }) {
                seeAllSurfaceWhiteLambda()
            }
        }
        // Only end padding is set, because the leading column already provides the start inset.
        HorizontalScrollRow(
            items = section.items,
            key = { it.id },
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(end = ImisDimens.screenPaddingHorizontal),
        ) { product ->
            HomeProductCard(
                product = product,
                onEvent = onEvent,
                cartCount = productCartCounts[product.id],
                isBookmarked = bookmarkOverrides[product.id] ?: product.isBookmarked,
            )
        }
    }
}

/**
 * One product card of a home row. The card's cart controls and heart send the product's cart and
 * bookmark events; a tap sends [HomeUiEvent.ProductClicked], which honours the price override.
 */
@Composable
private fun HomeProductCard(
    product: HomeProduct,
    onEvent: (HomeUiEvent) -> Unit,
    cartCount: Int?,
    isBookmarked: Boolean,
    modifier: Modifier = Modifier,
) {
    // Every card action sends an event carrying only the product id. The card's own display state
    // comes in as counter and isFav, and the width is fixed so cards line up in the row.
    ImisProductCard(
        title = product.title,
        imageUrl = product.imageUrl,
        price = product.price,
        finalPrice = product.finalPrice,
        discountPercent = product.discountPercent,
        shopTitle = product.shopTitle,
        existingNumber = product.existingNumber,
        onClick = { onEvent(HomeUiEvent.ProductClicked(product.id)) },
        modifier = modifier,
        width = ImisDimens.homeProductCardWidth,
        priceOverride = product.priceOverride,
        counter = cartCount,
        isFav = isBookmarked,
        onCartClick = { onEvent(HomeUiEvent.AddToCartClicked(product.id)) },
        onPlusClick = { onEvent(HomeUiEvent.IncrementProductInCart(product.id)) },
        onMinusClick = { onEvent(HomeUiEvent.DecrementProductInCart(product.id)) },
        onDeleteClick = { onEvent(HomeUiEvent.RemoveProductFromCart(product.id)) },
        onFavClick = { onEvent(HomeUiEvent.ToggleFavoriteClicked(product.id)) },
    )
}

/** The product's varieties as variety-sheet lines, keyed by the variety's packed id. */
private fun HomeProduct.toVariantSheetLines(): List<VariantSheetLine> =
    varietyAttributes.map { variety ->
        VariantSheetLine(
            id = variety.id,
            attributeName = variety.attributeName,
            value = variety.value,
            imageUrl = variety.imageUrl ?: imageUrl,
            finalPrice = variety.finalPrice,
            discountPercent = variety.discountPercent,
            existingNumber = variety.existingNumber,
        )
    }

// ----- Brands -----

@Composable
private fun BrandRowSection(
    section: RichHomeSection.BrandRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // A brand row always gets a header with "see all", and a card tap sends BrandClicked with that
    // brand's id.
    HomeSectionColumn {
        HomeSectionHeader(
            title = section.title.orEmpty(),
            onSeeAllClick = { onEvent(HomeUiEvent.SeeAllBrandsClicked) },
            titleColor = section.titleColor,
        )
        HorizontalScrollRow(items = section.items, key = { it.id }) { brand ->
            HomeBrandCard(brand = brand, onClick = { onEvent(HomeUiEvent.BrandClicked(brand.id)) })
        }
    }
}

/**
 * Brand card: the logo on its own backdrop colour, above the name and the product count.
 */
@Composable
private fun HomeBrandCard(
    brand: HomeBrand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier.width(ImisDimens.homeBrandCardWidth),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        // Fit shows the whole logo inside the fixed-height strip; any leftover space shows the
        // backdrop colour.
        ImisAsyncImage(
            model = brand.imageUrl,
            contentDescription = brand.title,
            modifier = Modifier
                .fillMaxWidth()
                .height(ImisDimens.homeBrandImageHeight)
                .background(ImisColors.surfaceBrandLogo),
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeProductInnerPaddingH,
                vertical = ImisDimens.homeProductInnerPaddingV,
            ),
        ) {
            Text(
                text = brand.title,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
            // The count is converted with toPersianString before it is formatted into the string
            // resource.
            Text(
                text = stringResource(R.string.home_brand_count, brand.productsCount.toPersianString()),
                color = ImisColors.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

// ----- Markets -----

@Composable
private fun MarketRowSection(
    section: RichHomeSection.MarketRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // A market row always gets a header with "see all", and a card tap sends MarketClicked with
    // that market's id.
    HomeSectionColumn {
        HomeSectionHeader(
            title = section.title.orEmpty(),
            onSeeAllClick = { onEvent(HomeUiEvent.SeeAllMarketsClicked) },
            titleColor = section.titleColor,
        )
        HorizontalScrollRow(items = section.items, key = { it.id }) { market ->
            HomeMarketCard(market = market, onClick = { onEvent(HomeUiEvent.MarketClicked(market.id)) })
        }
    }
}

/**
 * Market card: a logo, the name, and a line pairing the open or closed label with the score.
 */
@Composable
private fun HomeMarketCard(
    market: HomeMarket,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier.width(ImisDimens.homeMarketCardWidth),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        // align centres the fixed-size logo within the card's column, and Crop fills that size
        // exactly, trimming any excess.
        ImisAsyncImage(
            model = market.logoUrl,
            contentDescription = market.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(ImisDimens.homeMarketImageWidth, ImisDimens.homeMarketImageHeight),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeProductInnerPaddingH,
                vertical = ImisDimens.homeProductInnerPaddingV,
            ),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            Text(
                text = market.title,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
            // SpaceBetween pushes the open label and the score to opposite ends of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isOpen picks the label and its colour together: green for open, the error colour
                // for closed.
                Text(
                    text = stringResource(
                        if (market.isOpen) R.string.search_market_open else R.string.search_market_closed,
                    ),
                    color = if (market.isOpen) ImisColors.brandGreen else ImisColors.stateError,
                    style = MaterialTheme.typography.labelSmall,
                )
                // A missing score shows nothing rather than a zero.
                market.score?.let { score ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The score's toString text is passed through toPersianDigits before
                        // display.
                        Text(
                            text = score.toString().toPersianDigits(),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.iconSm),
                            tint = ImisColors.brandYellow,
                        )
                    }
                }
            }
        }
    }
}

// ----- Blog -----

@Composable
private fun BlogRowSection(
    section: RichHomeSection.BlogRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    HomeSectionColumn {
        // The see-all event carries the raw nullable title and category id, while the header shows
        // an empty string when the title is null.
        HomeSectionHeader(
            title = section.title.orEmpty(),
            onSeeAllClick = {
                onEvent(HomeUiEvent.SeeAllBlogPostsClicked(section.title, section.categoryId))
            },
            titleColor = section.titleColor,
        )
        // A post card tap sends BlogPostClicked with the post id; ids act as row keys.
        HorizontalScrollRow(items = section.items, key = { it.id }) { post ->
            HomeBlogPostCard(post = post, onClick = { onEvent(HomeUiEvent.BlogPostClicked(post.id)) })
        }
    }
}

/**
 * Blog post card: a cover image above a two-line title and an optional line with date and reading
 * time.
 */
@Composable
private fun HomeBlogPostCard(
    post: HomeBlogPost,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier.width(ImisDimens.homeBlogCardWidth),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        // Crop fills the fixed-height cover area, trimming the image instead of leaving bars.
        ImisAsyncImage(
            model = post.imageUrl,
            contentDescription = post.title,
            modifier = Modifier
                .fillMaxWidth()
                .height(ImisDimens.homeBlogImageHeight),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeProductInnerPaddingH,
                vertical = ImisDimens.homeProductInnerPaddingV,
            ),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            Text(
                text = post.title,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
            // Date and reading time are shown only when the post carries them.
            val meta = listOfNotNull(
                post.publishedAtHuman?.takeIf { it.isNotBlank() }?.toPersianDigits(),
                post.readMinutes?.let { stringResource(R.string.blog_read_minutes, it) },
            )
            // With both parts present the line reads date, separator, minutes. With one part it
            // shows alone, without the separator. With neither, no Text is emitted at all.
            if (meta.isNotEmpty()) {
                Text(
                    text = meta.joinToString(" · "),
                    color = ImisColors.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

// ----- Quick access -----

/** Quick-access tiles in rows of [QUICK_ACCESS_COLUMNS]; a tap routes by the tile's type title. */
@Composable
private fun QuickAccessGridSection(
    section: RichHomeSection.QuickAccessGrid,
    onEvent: (HomeUiEvent) -> Unit,
) {
    HomeSectionColumn {
        // As with categories, a null or blank title drops the header.
        section.title?.takeIf { it.isNotBlank() }?.let { title ->
            HomeSectionHeader(
                title = title,
                onSeeAllClick = null,
                titleColor = section.titleColor,
            )
        }
        // chunked splits the tiles into rows of four; for example, six tiles give a row of four
        // and a row of two. An empty item list emits no rows, only the optional header.
        section.items.chunked(QUICK_ACCESS_COLUMNS).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
            ) {
                // Each tile gets weight(1f), so the four cells of a full row share the width
                // equally. A tap sends the tile's typeTitle, not its position.
                rowItems.forEach { item ->
                    HomeQuickAccessTile(
                        item = item,
                        onClick = { onEvent(HomeUiEvent.QuickItemClicked(item.typeTitle)) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Empty cells keep the last row's tiles the same width as the full rows above.
                repeat(QUICK_ACCESS_COLUMNS - rowItems.size) {
                    // In the six-tile example the second row gets two spacers, so its two tiles
                    // each keep a quarter of the width.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun HomeQuickAccessTile(
    item: HomeQuickItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column, circle and label together, is the click target.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tile's hex colour fills the circle, falling back to the light surface colour when it
        // is missing or unreadable.
        Box(
            modifier = Modifier
                .size(ImisDimens.homeQuickIconCircle)
                .clip(CircleShape)
                .background(parseHexColor(item.color) ?: ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is sized to the inner dimension and fitted, so it sits centred inside the
            // coloured circle.
            ImisAsyncImage(
                model = item.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.homeQuickIconInner),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
        // Long titles wrap to at most two centred lines before being cut with an ellipsis.
        Text(
            text = item.title,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
