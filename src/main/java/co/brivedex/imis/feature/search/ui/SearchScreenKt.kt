/*
 * Renders a search screen from a SearchUiState snapshot and a paged product list, and holds no
 * state of its own: every user action goes back out through onEvent, except back navigation,
 * product retry and price-override clicks. SearchScreen draws a query field and a two-tab row,
 * then shows either an idle prompt or the selected tab's content. The products tab is driven by
 * the Paging refresh and append load states, while the markets tab reads plain loading, error and
 * list fields from the state. Both tabs build their rows from the card composables and share
 * EmptySearchResult when there is nothing to list.
 */
package co.brivedex.imis.feature.search.ui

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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.resolveProductPriceDisplay
import co.brivedex.imis.core.ui.component.shouldShowOriginalPrice
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.search.presentation.SearchUiEvent
import co.brivedex.imis.feature.search.presentation.SearchUiState

/**
 * Stateless search screen.
 *
 * States:
 *  - Empty query (≤2 chars) → idle prompt
 *  - Otherwise → tabbed results for products and markets, each with loading, error and empty states
 */
@Composable
fun SearchScreen(
    state: SearchUiState,
    products: LazyPagingItems<Product>,
    onEvent: (SearchUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onPriceOverrideAction: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Both tab labels are resolved once before the Scaffold and captured by the Tab text lambdas
    // below.
    val productsLabel = stringResource(R.string.search_tab_products)
    val marketsLabel = stringResource(R.string.search_tab_markets)
    // The back button in the top bar calls onNavigateBack directly, so back navigation never
    // passes through onEvent.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = searchTitleContent,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = backIconContent)
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            // The field is controlled: it shows state.query, and each keystroke is only sent as
            // QueryChanged, so typed text appears only after the state holder emits a new state
            // containing it.
            OutlinedTextField(
                value = state.query,
                onValueChange = { onEvent(SearchUiEvent.QueryChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = searchPlaceholderContent,
                leadingIcon = searchIconContent,
                singleLine = true,
            )
            // Index 0 means products and 1 means markets; the Tab selected checks, the TabSelected
            // events and the when below all rely on these same numbers, so they must change
            // together.
            TabRow(selectedTabIndex = state.selectedTab) {
                Tab(
                    selected = state.selectedTab == 0,
                    onClick = { onEvent(SearchUiEvent.TabSelected(0)) },
                    text = { Text(text = productsLabel) },
                )
                Tab(
                    selected = state.selectedTab == 1,
                    onClick = { onEvent(SearchUiEvent.TabSelected(1)) },
                    text = { Text(text = marketsLabel) },
                )
            }
            // The tab row stays visible while the query is short. For example, "ab" has length 2
            // and shows only the prompt, while "abc" reaches the tab content; spaces count toward
            // the length.
            if (state.query.length <= 2) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.search_empty_prompt),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // Column is inline, so this labeled return leaves the whole Scaffold content
                // lambda, and neither tab is composed while the prompt is shown.
                return@Scaffold
            }
            // A selectedTab value other than 0 or 1 matches no branch, so nothing is drawn below
            // the tab row.
            when (state.selectedTab) {
                // onPriceOverrideAction is passed down because the choice between normal product
                // navigation and the override action is made per card inside ProductsTab.
                0 -> ProductsTab(
                    products = products,
                    onProductClicked = { productId -> onEvent(SearchUiEvent.ProductClicked(productId)) },
                    onPriceOverrideAction = onPriceOverrideAction,
                )

                1 -> MarketsTab(
                    state = state,
                    onMarketClicked = { marketId -> onEvent(SearchUiEvent.MarketClicked(marketId)) },
                    onRetry = { onEvent(SearchUiEvent.RetryMarkets) },
                )
            }
        }
    }
}

/**
 * Picks exactly one view from the paging refresh state, checked in order: loading, then error,
 * then either the empty message or the list. Loading further pages never replaces the list; it
 * only adds a footer item.
 */
@Composable
private fun ProductsTab(
    products: LazyPagingItems<Product>,
    onProductClicked: (Int) -> Unit,
    onPriceOverrideAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val refreshState = products.loadState.refresh
    when {
        refreshState is LoadState.Loading -> {
            LoadingBox(modifier.fillMaxSize())
        }

        // Retrying calls products.refresh() on the paging items directly, so it reloads the pages
        // without sending any SearchUiEvent.
        refreshState is LoadState.Error -> {
            // If the exception carries no message, the search_load_error string is shown instead.
            val message = (products.loadState.refresh as LoadState.Error).error.message
                ?: stringResource(R.string.search_load_error)
            ErrorView(message, { products.refresh() }, modifier.fillMaxSize())
        }

        else -> {
            // In this branch refresh is neither Loading nor Error, so an item count of zero means
            // the search finished with no products.
            if (products.itemCount == 0 && products.loadState.refresh !is LoadState.Loading) {
                EmptySearchResult(modifier)
            } else {
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(ImisDimens.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // Rows are keyed by product id so they keep their identity as pages are
                    // appended; LazyColumn throws on a duplicate key, so ids must be unique across
                    // all loaded pages.
                    items(
                        count = products.itemCount,
                        key = products.itemKey { it.id },
                    ) { index ->
                        val product = products[index]
                        // Reading products[index] also tells Paging which position is on screen,
                        // which is what triggers loading the next page. A null slot is a
                        // placeholder and renders nothing.
                        if (product != null) {
                            // The context is read during composition because onClick is not
                            // composable, yet handleProductNav needs it.
                            val context = LocalContext.current
                            // handleProductNav receives the product's priceOverride together with
                            // both callbacks, and it decides there whether to navigate to the
                            // product or run the override action.
                            ProductSearchCard(
                                product = product,
                                onClick = {
                                    handleProductNav(
                                        product.priceOverride,
                                        context,
                                        { onProductClicked(product.id) },
                                        onPriceOverrideAction,
                                    )
                                },
                            )
                        }
                    }
                    // Footer spinner while the next page is loading
                    if (products.loadState.append is LoadState.Loading) {
                        // The spinner is an extra item after the product rows, so it is not part
                        // of products.itemCount.
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Branches are checked in order, so a true loading flag hides any error, and a non-null error
 * hides any markets already in the list. Retry is sent as the RetryMarkets event.
 */
@Composable
private fun MarketsTab(
    state: SearchUiState,
    onMarketClicked: (Int) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when {
        state.isMarketsLoading -> {
            LoadingBox(modifier.fillMaxSize())
        }

        state.marketsError != null -> {
            ErrorView(state.marketsError, onRetry, modifier.fillMaxSize())
        }

        state.markets.isEmpty() -> {
            EmptySearchResult(modifier)
        }

        else -> {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Markets are keyed by id; as with the products tab, duplicate ids would make
                // LazyColumn throw.
                items(state.markets, key = { it.id }) { market ->
                    MarketSearchCard(
                        market = market,
                        onClick = { onMarketClicked(market.id) },
                    )
                }
            }
        }
    }
}

/**
 * Draws one product row: a cropped image, a title, a price resolved from the override, and an
 * optional discount badge.
 */
@Composable
private fun ProductSearchCard(
    product: Product,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImisAsyncImage(
                product.imageUrl,
                product.title,
                Modifier
                    .size(ImisDimens.size80, ImisDimens.size83)
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
            Column(modifier = Modifier.weight(1f)) {
                // Setting both minLines and maxLines to 2 gives every title the same height, so
                // the price lines line up across cards even for one-line titles.
                Text(
                    text = product.title,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacing6))
                // The override, price and finalPrice together decide whether the card shows a text
                // label or a numeric price.
                val display = resolveProductPriceDisplay(
                    product.priceOverride,
                    product.price,
                    product.finalPrice,
                )
                // A Label display shows only its text. A Numeric display shows the final price
                // with the currency label.
                when (display) {
                    is ResolvedPriceDisplay.Label -> {
                        Text(
                            text = display.text,
                            color = ImisColors.brandGreen,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    is ResolvedPriceDisplay.Numeric -> {
                        PriceText(
                            display.finalPrice,
                            stringResource(R.string.common_currency_unit),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The badge needs all three conditions. For example, a Label display never shows
                // it, even with a discountPercent of 20. Only the badge is drawn here, not the
                // original price.
                if (display is ResolvedPriceDisplay.Numeric &&
                    shouldShowOriginalPrice(product.price, product.finalPrice) &&
                    product.discountPercent > 0
                ) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    // The percent is converted with toPersianString before it is formatted into
                    // the badge string.
                    Text(
                        text = stringResource(
                            R.string.search_discount_badge,
                            product.discountPercent.toPersianString(),
                        ),
                        color = ImisColors.brandOrange,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}

@Composable
private fun MarketSearchCard(
    market: Market,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // imageUrl is preferred, and logoUrl is used only when imageUrl is null.
    val imageUrl = market.imageUrl ?: market.logoUrl
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
            verticalAlignment = Alignment.Top,
        ) {
            // This fixed-size clipped Box holds both the image and the badge, so the badge is
            // drawn over the image's top-end corner and clipped with it.
            Box(
                modifier = Modifier
                    .size(ImisDimens.size75, ImisDimens.size74)
                    .clip(MaterialTheme.shapes.small),
            ) {
                ImisAsyncImage(
                    imageUrl,
                    market.title,
                    Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                // Open/closed badge in the image corner
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(ImisDimens.spacingXs)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(if (market.isOpen) ImisColors.brandGreen else ImisColors.stateError)
                        .padding(horizontal = ImisDimens.spacingXs, vertical = ImisDimens.spacingXxs),
                ) {
                    // The same isOpen flag picks both the badge background above and this label,
                    // so the colour and the text always agree.
                    Text(
                        text = stringResource(
                            if (market.isOpen) R.string.search_market_open else R.string.search_market_closed,
                        ),
                        color = ImisColors.surfaceWhite,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
            Column(modifier = Modifier.weight(1f)) {
                // The title is limited to one line so that the rating and address rows stay
                // directly below it.
                Text(
                    text = market.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleSmall,
                )
                val rating = market.rating
                // A null, zero or negative rating hides the whole star row.
                if (rating != null && rating > 0f) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacing14),
                            tint = ImisColors.brandYellow,
                        )
                        // "%.1f" rounds to one decimal, so 3.96f shows as "4.0"; it formats with
                        // the default locale, so the digits and decimal separator follow the
                        // device locale.
                        Text(
                            text = "%.1f".format(rating),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                val address = market.address
                // A null, empty or whitespace-only address hides the location row.
                if (!address.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacing14),
                            tint = ImisColors.onSurfaceVariant,
                        )
                        Text(
                            text = address,
                            color = ImisColors.onSurfaceVariant,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared by both tabs whenever a finished search has no results; it fills the space given and
 * centres the message.
 */
@Composable
private fun EmptySearchResult(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.search_no_results),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
