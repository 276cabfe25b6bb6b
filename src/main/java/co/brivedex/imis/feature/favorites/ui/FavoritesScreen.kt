/*
 * Renders a two-page favorites screen: bookmarked products on page 0 come from a paged list, and
 * favorite markets on page 1 come from a plain list in FavoritesUiState, with a tab row and a
 * horizontal pager kept in step. Market data, cart counts and the variant dialog product are read
 * from FavoritesUiState, and every user action goes back out as a FavoritesUiEvent through
 * onEvent. Removing a favorite takes two steps: a card stores the id in saveable local state,
 * which opens a shared confirmation sheet, and only confirming sends the removal event and clears
 * the id. The variant selection sheet is driven entirely by state and closes only when the state
 * drops its product.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.catalog.ui.toVariantSheetLines
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiEvent
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState
import kotlinx.coroutines.launch

/**
 * Entry composable for the favorites screen; it owns only the pager position and the two
 * pending-removal ids, and leaves all other data to the caller through bookmarks, state and
 * onEvent.
 */
@Composable
fun FavoritesScreen(
    bookmarks: LazyPagingItems<Product>,
    state: FavoritesUiState,
    onEvent: (FavoritesUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onShow: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // animateScrollToPage is a suspend function, so tab clicks need a coroutine scope; this one is
    // tied to the composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // The page count is fixed at 2, matching the two tabs and the 0 and 1 branches of the pager
    // content below.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Id waiting for removal confirmation; -1 means no sheet is shown.
    var pendingRemoveBookmarkId by rememberSaveable { mutableIntStateOf(-1) }
    // Uses the same -1 sentinel for the markets tab and is independent of the bookmark id, so each
    // tab's confirmation is tracked on its own. Because it is saved, an open sheet survives
    // configuration changes.
    var pendingRemoveMarketId by rememberSaveable { mutableIntStateOf(-1) }

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                { FavoritesScreenComposables.renderFavoritesTitle() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        FavoritesScreenComposables.renderBackButton()
                    }
                },
            )
            // The selected tab follows pagerState.currentPage, so swiping the pager also moves the
            // tab indicator without any extra state.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                // Clicking a tab animates the pager, and the pager then drives currentPage, which
                // updates the selection.
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                    text = { FavoritesScreenComposables.renderProductsTabTitle() },
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                    text = { FavoritesScreenComposables.renderMarketsTabTitle() },
                )
            }
            // weight(1f) gives the pager the height left in the column after the app bar and tab
            // row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().weight(1f),
            ) { page ->
                when (page) {
                    // The products tab gets only a callback for removal, which sets the pending
                    // id; the actual removal event is sent later by the confirmation sheet.
                    0 -> FavoriteProductsTab(
                        bookmarks = bookmarks,
                        state = state,
                        onEvent = onEvent,
                        onShow = onShow,
                        onRemoveClick = { pendingRemoveBookmarkId = it },
                    )

                    // The markets tab receives state fields one by one instead of the whole state,
                    // so it depends only on the market list, its loading flag and its error.
                    1 -> FavoriteMarketsTab(
                        markets = state.markets,
                        isLoading = state.isMarketsLoading,
                        error = state.marketsError,
                        onEvent = onEvent,
                        onRemoveClick = { pendingRemoveMarketId = it },
                    )

                    else -> Unit
                }
            }
        }
    }

    // Any id of 0 or more opens the sheet, so 0 counts as a real id and only -1 means that no
    // sheet is shown.
    if (pendingRemoveBookmarkId >= 0) {
        // onConfirm sends the event before resetting the id. The lambda reads the state variable
        // when it is called, so resetting first would send -1 instead of the chosen id.
        RemoveFavoriteConfirmSheet(
            onConfirm = {
                onEvent(FavoritesUiEvent.ConfirmRemoveBookmark(pendingRemoveBookmarkId))
                pendingRemoveBookmarkId = -1
            },
            onDismiss = { pendingRemoveBookmarkId = -1 },
        )
    }

    if (pendingRemoveMarketId >= 0) {
        RemoveFavoriteConfirmSheet(
            onConfirm = {
                onEvent(FavoritesUiEvent.ConfirmRemoveFavoriteMarket(pendingRemoveMarketId))
                pendingRemoveMarketId = -1
            },
            onDismiss = { pendingRemoveMarketId = -1 },
        )
    }

    // The variant sheet is shown while state.variantDialogProduct is non-null. Dismissing only
    // sends DismissVariantDialog, so the sheet stays until the state clears that product.
    state.variantDialogProduct?.let { product ->
        ImisVariantSelectionSheet(
            product.title,
            product.toVariantSheetLines(),
            state.variantCounts,
            { onEvent(FavoritesUiEvent.DismissVariantDialog) },
            { index -> onEvent(FavoritesUiEvent.VariantSelected(index)) },
            { index -> onEvent(FavoritesUiEvent.IncrementVariant(index)) },
            { index -> onEvent(FavoritesUiEvent.DecrementVariant(index)) },
            { index -> onEvent(FavoritesUiEvent.DeleteVariant(index)) },
            { onEvent(FavoritesUiEvent.ProceedToCheckoutClicked) },
        )
    }
}

/**
 * The confirmation sheet is shared by both tabs; the same title, message and button texts are used
 * for products and markets.
 */
@Composable
private fun RemoveFavoriteConfirmSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    ImisConfirmBottomSheet(
        stringResource(R.string.favorites_remove_confirm_title),
        stringResource(R.string.favorites_remove_confirm_message),
        stringResource(R.string.favorites_remove_confirm_yes),
        stringResource(R.string.favorites_remove_confirm_cancel),
        onConfirm,
        onDismiss,
        true,
    )
}

/**
 * Picks one view from the paging refresh state. A refresh in progress shows a full-size loader
 * even when items are already cached, then errors, then the empty state, and otherwise the list.
 */
@Composable
private fun FavoriteProductsTab(
    bookmarks: LazyPagingItems<Product>,
    state: FavoritesUiState,
    onEvent: (FavoritesUiEvent) -> Unit,
    onShow: () -> Unit = {},
    onRemoveClick: (Int) -> Unit,
) {
    // Wrapping the cart-count map in updated state lets item content read .value at composition
    // time, so each visible card picks up the latest map when the state changes.
    val productCartCounts = rememberUpdatedState(state.productCartCounts)
    // Only the refresh load state decides the whole-tab view; append loading is handled by the
    // footer inside the list.
    val refresh = bookmarks.loadState.refresh
    when {
        refresh is LoadState.Loading -> LoadingBox(Modifier.fillMaxSize())

        refresh is LoadState.Error -> {
            // If the paging error has no message, a localized fallback string is shown. Retry asks
            // the paging source to repeat the failed load.
            val message = refresh.error.message ?: stringResource(R.string.favorites_load_error)
            ErrorView(message, { bookmarks.retry() }, Modifier.fillMaxSize())
        }

        // This is reached only when refresh is neither loading nor failed, so zero items here
        // means the load finished with nothing to show.
        bookmarks.itemCount == 0 && bookmarks.loadState.refresh !is LoadState.Loading ->
            FavoritesEmptyState(
                R.string.favorites_empty_products_title,
                R.string.favorites_empty_products_subtitle,
            )

        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            if (bookmarks.itemCount > 0) {
                // Header row with the section label and the total number of loaded items, with the
                // count converted to a Persian-digit string.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ImisDimens.spacingXs),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.favorites_products_header),
                            color = ImisColors.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = stringResource(
                                R.string.favorites_products_count,
                                bookmarks.itemCount.toPersianString(),
                            ),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    HorizontalDivider()
                }
            }
            // Items are keyed by product id so that rows keep their identity when pages are
            // inserted or refreshed.
            items(
                count = bookmarks.itemCount,
                key = bookmarks.itemKey { it.id },
            ) { index ->
                val product = bookmarks[index]
                // bookmarks[index] also tells paging which item is being read, which can trigger
                // the next page. A null result is a placeholder and draws nothing.
                if (product != null) {
                    // A null cartCount means the product id is absent from the cart map; it is
                    // passed unchanged to the card as its counter.
                    val cartCount = productCartCounts.value[product.id]
                    // Keying on cartCount as well as the id restarts this block whenever the count
                    // changes, so any state remembered inside the card is discarded and rebuilt
                    // with the new count.
                    key(product.id, cartCount) {
                        // The context is read here so that handleProductNav can receive it from
                        // inside the click lambda.
                        val context = LocalContext.current
                        // handleProductNav receives the product's priceOverride, the context, a
                        // lambda that sends ProductClicked and onShow, and decides which of them
                        // to use. The bottom-bar remove action only opens the confirmation sheet,
                        // while the card's own favorite toggle sends ToggleFavoriteClicked
                        // straight away.
                        FavoriteProductCard(
                            product = product,
                            cartCount = cartCount,
                            onClick = {
                                handleProductNav(
                                    product.priceOverride,
                                    context,
                                    { onEvent(FavoritesUiEvent.ProductClicked(product.id)) },
                                    onShow,
                                )
                            },
                            onRemoveClick = { onRemoveClick(product.id) },
                            onAddToCart = { onEvent(FavoritesUiEvent.AddToCartClicked(product)) },
                            onIncrement = { onEvent(FavoritesUiEvent.IncrementProductInCart(product)) },
                            onDecrement = { onEvent(FavoritesUiEvent.DecrementProductInCart(product.id)) },
                            onRemoveFromCart = { onEvent(FavoritesUiEvent.RemoveProductFromCart(product.id)) },
                            onToggleFavorite = { onEvent(FavoritesUiEvent.ToggleFavoriteClicked(product.id)) },
                        )
                    }
                }
            }
            // Footer spinner while the next page is being appended.
            if (bookmarks.loadState.append is LoadState.Loading) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(ImisDimens.spacingLg),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * A bookmarked product as a card: the shared product row on top and a divider with remove and view
 * actions below.
 */
@Composable
private fun FavoriteProductCard(
    product: Product,
    cartCount: Int?,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onAddToCart: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onRemoveFromCart: () -> Unit,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column {
            // isFav is always true, because every product listed here is a bookmark. counter
            // carries the cart count or null, and the cart callbacks map one-to-one to the
            // increment, decrement and remove events built by the caller.
            ImisProductRowCard(
                title = product.title,
                imageUrl = product.imageUrl,
                price = product.price,
                finalPrice = product.finalPrice,
                discountPercent = product.discountPercent,
                shopTitle = product.marketTitle,
                existingNumber = product.existingNumber,
                onClick = onClick,
                unit = product.unit,
                priceOverride = product.priceOverride,
                briefDescription = product.briefDescription,
                countInBox = product.countInBox,
                boxPrice = product.boxPrice,
                boxUnit = product.boxUnit,
                counter = cartCount,
                isFav = true,
                onCartClick = onAddToCart,
                onPlusClick = onIncrement,
                onMinusClick = onDecrement,
                onDeleteClick = onRemoveFromCart,
                onFavClick = onToggleFavorite,
            )
            HorizontalDivider()
            // The view action reuses the card's onClick, so it goes through the same navigation
            // path as tapping the product row.
            FavoriteBottomActions(
                onClearClick = onRemoveClick,
                onAction = onClick,
                label = stringResource(R.string.favorites_view_product),
            )
        }
    }
}

/**
 * The opt-in is needed for PullToRefreshBox, which is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FavoriteMarketsTab(
    markets: List<Market>,
    isLoading: Boolean,
    error: String?,
    onEvent: (FavoritesUiEvent) -> Unit,
    onRemoveClick: (Int) -> Unit,
) {
    // Conditions are checked in order: loading wins over an error, an error wins over an empty
    // list, and the list is shown only when none of these apply.
    when {
        isLoading -> LoadingBox(Modifier.fillMaxSize())

        // Retrying from the error view sends the same RefreshMarkets event as pull-to-refresh.
        error != null -> ErrorView(
            error,
            { onEvent(FavoritesUiEvent.RefreshMarkets) },
            Modifier.fillMaxSize(),
        )

        markets.isEmpty() -> FavoritesEmptyState(
            R.string.favorites_empty_markets_title,
            R.string.favorites_empty_markets_subtitle,
        )

        else -> PullToRefreshBox(
            isRefreshing = false,
            onRefresh = { onEvent(FavoritesUiEvent.RefreshMarkets) },
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Header row with the section label and the market count converted to a
                // Persian-digit string.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ImisDimens.spacingXs),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.favorites_markets_header),
                            color = ImisColors.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = stringResource(
                                R.string.favorites_markets_count,
                                markets.size.toPersianString(),
                            ),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    HorizontalDivider()
                }
                // Keys are market ids. LazyColumn requires unique keys, so two markets with the
                // same id in the list would fail at layout.
                items(
                    count = markets.size,
                    key = { marketIndex -> markets[marketIndex].id },
                ) { marketIndex ->
                    val market = markets[marketIndex]
                    // Both callbacks capture the market's id: tapping opens the market through
                    // MarketClicked, and remove only sets the pending id for the confirmation
                    // sheet.
                    FavoriteMarketCard(
                        market = market,
                        onClick = { onEvent(FavoritesUiEvent.MarketClicked(market.id)) },
                        onRemoveClick = { onRemoveClick(market.id) },
                    )
                }
            }
        }
    }
}

/**
 * A favorite market card: logo on the left, title, optional address and product count with an
 * optional rating, then the shared bottom actions.
 */
@Composable
private fun FavoriteMarketCard(
    market: Market,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card content is a column, so the row, the divider and the bottom actions are stacked
    // vertically.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // The logo has a fixed size and is cropped to fill it, so images with different aspect
            // ratios keep the same card height.
            ImisAsyncImage(
                market.logoUrl,
                market.title,
                Modifier
                    .size(ImisDimens.size83, ImisDimens.size88)
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) lets the text column take the width left beside the logo, which gives the
            // ellipsis on the title room to apply.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.spacingXl),
                        tint = ImisColors.brandYellow,
                    )
                    Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                    Text(
                        text = market.title,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The address is shown only when it is non-null and not blank, so an empty or
                // whitespace-only address takes no space.
                market.address
                    ?.takeIf { it.isNotBlank() }
                    ?.let { address ->
                        Text(
                            text = address,
                            color = ImisColors.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Product count label. For example, 12 gives "12+" followed by the fixed
                    // suffix, and 0 gives "0" with the suffix and no plus sign.
                    Text(
                        text = buildString {
                            append(market.productsCount)
                            if (market.productsCount > 0) {
                                append("+")
                            }
                            append(" کالا")
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The rating block is omitted when rating is null. For example, a rating of 4
                    // becomes "4.0" through toFloat().toString() before its digits are converted.
                    market.rating?.let { rating ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = rating.toFloat().toString().toPersianDigits(),
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                            Icon(
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.iconMd),
                                tint = ImisColors.brandYellow,
                            )
                        }
                    }
                }
            }
        }
        HorizontalDivider()
        // The market card uses the same bottom action row as the product card; only the label and
        // the callbacks differ.
        FavoriteBottomActions(
            onClearClick = onRemoveClick,
            onAction = onClick,
            label = stringResource(R.string.favorites_view_market),
        )
    }
}

/**
 * Shared bottom bar for both card types: a remove action at one end and a labeled navigation
 * action at the other.
 */
@Composable
private fun FavoriteBottomActions(
    onClearClick: () -> Unit,
    onAction: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the two clickable groups to opposite ends, which follow the layout
    // direction.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole icon and text group is one click target for removal, so tapping either part
        // has the same effect.
        Row(
            modifier = Modifier.clickable(onClick = onClearClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = stringResource(R.string.favorites_remove),
                modifier = Modifier.size(ImisDimens.spacingLg),
                tint = ImisColors.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacing6))
            Text(
                text = stringResource(R.string.favorites_remove),
                color = ImisColors.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Row(
            modifier = Modifier.clickable(onClick = onAction),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
            // The auto-mirrored arrow flips with the layout direction, so it points along the
            // reading direction in both right-to-left and left-to-right layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconMd),
                tint = ImisColors.brand,
            )
        }
    }
}

/**
 * Centered placeholder for an empty tab. title and subtitle are string resource ids, so each tab
 * passes its own pair.
 */
@Composable
private fun FavoritesEmptyState(
    title: Int,
    subtitle: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A circular tinted background behind the favorites icon, sized independently of the icon
        // inside it.
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_favorites),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        // The title is centered and bold, and the subtitle below it uses a smaller secondary
        // style.
        Text(
            text = stringResource(title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
        Text(
            text = stringResource(subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
