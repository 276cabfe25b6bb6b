/*
 * Builds the paged markets list with a search toggle and group chips. MarketsScreen is stateless:
 * flags and selections come from MarketsUiState, the markets from LazyPagingItems, and every
 * interaction goes out as a MarketsUiEvent. The refresh load state picks a skeleton, an error view
 * or the list. An append in progress adds one skeleton card at the end. Each card's favorite flag
 * combines the paged item's own flag with the set of ids toggled in state.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsUiState

@Composable
internal fun marketsTitle() = Text(text = stringResource(R.string.markets_title))

// Placeholder card content shown while markets are loading
@Composable
internal fun ColumnScope.marketCardSkeletonContent() {
    // Fixed dimens shape a thumbnail, a title line with a small icon, two short value bars, a
    // divider and a footer line.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = ImisDimens.spacingMd, top = ImisDimens.spacing10, bottom = ImisDimens.spacing10, end = ImisDimens.spacing4xl),
            verticalAlignment = Alignment.Top,
        ) {
            LoadingBox(
                modifier = Modifier.size(width = ImisDimens.size75, height = ImisDimens.size74),
                shape = MaterialTheme.shapes.small,
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacing10))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LoadingBox(modifier = Modifier.size(ImisDimens.iconMd))
                    Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                    // Fractions 0.6f and 0.7f make the bars take part of the remaining width, so
                    // they read as lines of text of different lengths.
                    LoadingBox(modifier = Modifier.fillMaxWidth(0.6f).height(ImisDimens.spacing14))
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    LoadingBox(modifier = Modifier.width(ImisDimens.size60).height(ImisDimens.spacingMd))
                    LoadingBox(modifier = Modifier.width(ImisDimens.spacing40).height(ImisDimens.spacingMd))
                }
            }
        }
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingBox(modifier = Modifier.size(ImisDimens.spacingLg))
            Spacer(modifier = Modifier.width(ImisDimens.spacing6))
            LoadingBox(modifier = Modifier.fillMaxWidth(0.7f).height(ImisDimens.spacingMd))
        }
    }
}

@Composable
private fun LazyItemScope.loadingItem() = LoadingBox()

@Composable
fun MarketsScreen(
    state: MarketsUiState,
    markets: LazyPagingItems<Market>,
    onEvent: (MarketsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = ImisColors.surfaceLight,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Top bar
            ImisTopAppBar(
                title = { marketsTitle() },
                actions = {
                    IconButton(onClick = { onEvent(MarketsUiEvent.ToggleSearch) }) {
                        // The search icon is tinted with the brand color while the field is open
                        // and with onSurface otherwise.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.common_search),
                            tint = if (state.isSearchVisible) {
                                ImisColors.brand
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                        )
                    }
                },
            )

            // Search input (visible when toggled)
            AnimatedVisibility(
                visible = state.isSearchVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // The field shows state.query, and each edit sends QueryChanged. When hidden the
                // field leaves composition after its exit animation, but the query kept in state
                // remains.
                ImisSearchField(
                    value = state.query,
                    onValueChange = { onEvent(MarketsUiEvent.QueryChanged(it)) },
                    placeholder = stringResource(R.string.markets_search_placeholder),
                )
            }

            // Chip row (groups)
            if (state.groups.isNotEmpty()) {
                // The chip row is omitted when there are no groups.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(
                            horizontal = ImisDimens.spacingLg,
                            vertical = ImisDimens.spacingXs,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    state.groups.forEach { group: MarketGroup ->
                        val active = group.id in state.selectedGroupIds
                        // Each chip is selected when its id is in selectedGroupIds. Tapping only
                        // sends GroupToggled, so selection follows the next state.
                        FilterChip(
                            selected = active,
                            onClick = { onEvent(MarketsUiEvent.GroupToggled(group.id)) },
                            label = { Text(group.name) },
                        )
                    }
                }
            }

            // Content, driven by the refresh load state of the paged markets
            val refreshState = markets.loadState.refresh
            // The skeleton and error apply only while no items are loaded. Example: a refresh that
            // fails while 20 items are loaded keeps showing those 20 items.
            when {
                refreshState is LoadState.Loading && markets.itemCount == 0 -> {
                    MarketListSkeleton(modifier = Modifier.fillMaxSize())
                }
                refreshState is LoadState.Error && markets.itemCount == 0 -> {
                    // A null exception message falls back to markets_load_error, and retry calls
                    // refresh on the paged items.
                    ErrorView(
                        message = refreshState.error.message
                            ?: stringResource(R.string.markets_load_error),
                        onRetry = { markets.refresh() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            horizontal = ImisDimens.spacingLg,
                            vertical = ImisDimens.spacingSm,
                        ),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // itemKey reads each item's id. Indexing markets tells paging which item
                        // is displayed, which drives loading of further pages. A null item, such
                        // as a placeholder, renders nothing in its slot.
                        items(
                            count = markets.itemCount,
                            key = markets.itemKey { it.id },
                        ) { index ->
                            val market = markets[index]
                            if (market != null) {
                                // A toggled id shows the opposite of the server-side favorite flag
                                val favorite = if (market.id in state.toggledFavoriteIds) {
                                    !market.isFavorite
                                } else {
                                    market.isFavorite
                                }
                                // Example: a market whose isFavorite is false and whose id is in
                                // toggledFavoriteIds shows as a favorite; without the id, the
                                // paged value is shown.
                                MarketCard(
                                    market = market,
                                    favorite = favorite,
                                    onClick = {
                                        onEvent(MarketsUiEvent.MarketClicked(market.id))
                                    },
                                    onFavoriteClick = {
                                        onEvent(MarketsUiEvent.ToggleFavorite(market.id))
                                    },
                                )
                            }
                        }
                        // One skeleton card is appended while the next page loads and disappears
                        // when the append settles.
                        if (markets.loadState.append is LoadState.Loading) {
                            item { MarketCardSkeleton() }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a Market onto the shared list card, passing the resolved favorite flag instead of
 * market.isFavorite.
 */
@Composable
private fun MarketCard(
    market: Market,
    favorite: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ImisMarketListCard(
        title = market.title,
        logoUrl = market.logoUrl,
        imageUrl = market.imageUrl,
        address = market.address,
        productCount = market.productsCount,
        rating = market.rating,
        onClick = onClick,
        modifier = modifier,
        showFavorite = favorite,
        onFavoriteClick = onFavoriteClick,
        badge = stringResource(R.string.markets_favorite),
    )
}

@Composable
private fun MarketCardSkeleton(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {
        // The placeholder mirrors the market card: thumbnail, title and count lines, footer.
        marketCardSkeletonContent()
    }
}

@Composable
private fun MarketListSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // Four skeleton cards fill the first-load state, whatever the screen height.
        repeat(4) { _ -> MarketCardSkeleton() }
    }
}
