/*
 * Shows markets on a map with a card carousel, or as a full list, filtered by group chips and a
 * category tree sheet. MarketsLocationScreen is stateless: it renders a MarketsLocationUiState and
 * reports every interaction through onEvent. When LocalBelrotroEnabled is false, the list is
 * always shown. Otherwise isListMode picks between map and list, and back in list mode returns to
 * the map. A PanMap effect passed in becomes the map's camera target, and scrolling the carousel
 * reports the first visible card's index.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.BelrotroMapCameraTarget
import co.brivedex.imis.core.ui.component.BelrotroMapMarkerItem
import co.brivedex.imis.core.ui.component.BelrotroMarkersMap
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiState
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun locationTitle() = Text(text = stringResource(R.string.markets_location_title))

/**
 * Icon for the floating button that switches from the map to list mode.
 */
@Composable
internal fun showListButton() = Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = stringResource(R.string.markets_location_show_list))

@Composable
internal fun locationBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

/**
 * Back arrow for the category sheet header, with the same icon and description as
 * locationBackButton.
 */
@Composable
internal fun listBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
fun MarketsLocationScreen(
    state: MarketsLocationUiState,
    onEvent: (MarketsLocationUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    panMap: MarketsLocationUiEffect.PanMap?,
    modifier: Modifier = Modifier,
) {
    val belrotroEnabled = LocalBelrotroEnabled.current
    // Example: map enabled and list mode off gives showList false; map disabled gives true
    // whatever isListMode holds.
    val listMode = state.isListMode
    // The list overlay is shown whenever the map cannot be used or list mode is on.
    val showList = !(belrotroEnabled && !listMode)

    // The system back press is intercepted only when both list mode and the map are on, and then
    // returns to map mode. Otherwise back falls through to the default handling.
    BackHandler(enabled = listMode && belrotroEnabled) {
        onEvent(MarketsLocationUiEvent.ShowMapMode)
    }

    // Markers are rebuilt only when state.markets changes. Markets missing either coordinate get
    // no marker but still appear in the list and the carousel.
    val markerItems = remember(state.markets) {
        state.markets.mapNotNull { item ->
            val lat = item.lat
            val lng = item.lng
            if (lat == null || lng == null) null
            else BelrotroMapMarkerItem(item.id, lat, lng, item.title)
        }
    }

    // A new PanMap value becomes a camera target built from its lat, lng, 15f and market id. A
    // null panMap gives a null target, and the same panMap instance keeps the same target.
    val target = remember(panMap) {
        panMap?.let {
            BelrotroMapCameraTarget(it.lat, it.lng, 15f, it.marketId)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        ImisTopAppBar(
            title = {
                locationTitle()
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        if (listMode && belrotroEnabled) {
                            // The top-bar back button mirrors the BackHandler: in list mode with
                            // the map on it returns to the map, and otherwise it leaves the
                            // screen.
                            onEvent(MarketsLocationUiEvent.ShowMapMode)
                        } else {
                            onNavigateBack()
                        }
                    },
                ) {
                    locationBackButton()
                }
            },
        )

        // The filter row sits above the Box, so it shows in both map and list modes.
        GroupFilterRow(
            groups = state.groups,
            selectedIds = state.selectedGroupIds,
            onToggle = { onEvent(MarketsLocationUiEvent.GroupToggled(it)) },
            onCategoryClick = { onEvent(MarketsLocationUiEvent.ShowCategoryModal) },
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            if (belrotroEnabled) {
                // The map stays in composition whenever it is enabled, even under the list
                // overlay, so it keeps its own state while covered. Marker taps send MarketClicked
                // with the tapped id.
                BelrotroMarkersMap(markerItems, Modifier.fillMaxSize(), target) {
                    onEvent(MarketsLocationUiEvent.MarketClicked(it))
                }

                // The list button and carousel overlay the bottom of the map only in map mode with
                // at least one market.
                if (!listMode && state.markets.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth(),
                    ) {
                        FloatingActionButton(
                            onClick = { onEvent(MarketsLocationUiEvent.ShowListMode) },
                            modifier = Modifier.padding(
                                start = ImisDimens.spacingMd,
                                end = ImisDimens.spacingMd,
                                bottom = ImisDimens.spacingSm,
                            ),
                            containerColor = ImisColors.brand,
                            contentColor = ImisColors.surfaceWhite,
                        ) {
                            showListButton()
                        }
                        MarketCarousel(
                            list = state.markets,
                            onScrolled = { onEvent(MarketsLocationUiEvent.CarouselScrolled(it)) },
                            onMarketClick = { onEvent(MarketsLocationUiEvent.MarketClicked(it)) },
                            onToggleFavorite = { onEvent(MarketsLocationUiEvent.ToggleFavorite(it)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // The overlay Surface fills the Box and is drawn after the map, so it hides the map
            // completely while shown.
            if (showList) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ImisColors.surfaceLight,
                ) {
                    // Loading and error replace the list only while it is empty. With markets
                    // already loaded, the list stays visible during a reload or after an error.
                    if (state.isMarketsLoading && state.markets.isEmpty()) {
                        LoadingBox(Modifier.fillMaxSize())
                    } else if (state.error != null && state.markets.isEmpty()) {
                        ErrorView(
                            state.error,
                            { onEvent(MarketsLocationUiEvent.RetryMarkets) },
                            Modifier.fillMaxSize(),
                        )
                    } else {
                        MarketList(
                            list = state.markets,
                            onMarketClick = { onEvent(MarketsLocationUiEvent.MarketClicked(it)) },
                            onToggleFavorite = { onEvent(MarketsLocationUiEvent.ToggleFavorite(it)) },
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }

            // When list mode is off, these layers draw over whatever is below: the map, or the
            // list overlay when the map is disabled. Example: loading with an error already set
            // shows only the loading box, because the error layer requires isMarketsLoading to be
            // false.
            if (!listMode && state.isMarketsLoading) {
                LoadingBox(Modifier.fillMaxSize())
            }

            if (!listMode && state.error != null && !state.isMarketsLoading) {
                ErrorView(
                    state.error,
                    { onEvent(MarketsLocationUiEvent.RetryMarkets) },
                    Modifier.fillMaxSize(),
                )
            }
        }
    }

    // The sheet lists modalCurrentList. Its title is the name of the last entry in
    // categoryNavStack, falling back to the fixed string when the stack is empty.
    if (state.showCategoryModal) {
        CategoryTreeModal(
            groups = state.modalCurrentList,
            title = state.categoryNavStack.lastOrNull()?.name
                ?: "\u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0647\u0627",
            selectedIds = state.selectedGroupIds,
            onGroupClick = { onEvent(MarketsLocationUiEvent.CategoryItemClicked(it)) },
            onBack = { onEvent(MarketsLocationUiEvent.CategoryModalBack) },
            onDismiss = { onEvent(MarketsLocationUiEvent.DismissCategoryModal) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupFilterRow(
    groups: List<MarketGroup>,
    selectedIds: List<Int>,
    onToggle: (Int) -> Unit,
    onCategoryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row scrolls horizontally, with the categories pill first and then one chip per group.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before clickable and background, so both the ripple and the fill stay inside
        // the circular pill shape.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onCategoryClick)
                .background(ImisColors.overlayPrimary12)
                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.markets_location_categories),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        if (groups.isNotEmpty()) {
            groups.forEach { group ->
                val selected = selectedIds.contains(group.id)
                // A chip is selected when its id is in selectedIds. Tapping only sends
                // GroupToggled, so the selection changes once the new state arrives.
                FilterChip(
                    selected = selected,
                    onClick = { onToggle(group.id) },
                    label = { Text(text = group.name) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = ImisColors.brand,
                        selectedLabelColor = ImisColors.surfaceWhite,
                        containerColor = ImisColors.overlayPrimary12,
                        labelColor = ImisColors.brand,
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = selected,
                        borderColor = Color.Transparent,
                        selectedBorderColor = Color.Transparent,
                    ),
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CategoryTreeModal(
    groups: List<MarketGroup>,
    title: String,
    selectedIds: List<Int>,
    onGroupClick: (MarketGroup) -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open straight to its expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow only sends CategoryModalBack; what follows depends on the state the
            // view model then produces.
            IconButton(onClick = onBack) {
                listBackButton()
            }
            Spacer(modifier = modifier.width(ImisDimens.spacingSm))
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        HorizontalDivider()

        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are keyed by group id. Tapping sends the whole MarketGroup, and rows whose id
            // is in selectedIds show a check mark.
            items(groups, key = { it.id }) { group ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onGroupClick(group) }
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = group.name, modifier = Modifier.weight(1f))
                    if (selectedIds.contains(group.id)) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = ImisColors.brand,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MarketCarousel(
    list: List<co.brivedex.imis.feature.markets.domain.model.MarketMapItem>,
    onScrolled: (Int) -> Unit,
    onMarketClick: (Int) -> Unit,
    onToggleFavorite: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Reports the first visible card so the map can follow the carousel.
    LaunchedEffect(listState) {
        // snapshotFlow turns the index into a flow, and distinctUntilChanged drops repeats, so
        // onScrolled fires only when a different card becomes first visible. The initial index is
        // reported as soon as the effect starts. The effect is keyed on listState and lives as
        // long as the carousel.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { onScrolled(it) }
    }

    // The row gets a near-opaque light background so the cards stay readable over the map.
    LazyRow(
        modifier = modifier.background(ImisColors.surfaceLight.copy(alpha = 0.96f)),
        state = listState,
        contentPadding = PaddingValues(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // fillParentMaxWidth makes each card as wide as the row's viewport, so one card fills the
        // visible width at a time.
        itemsIndexed(list, key = { _, m -> m.id }) { _, market ->
            ImisMarketListCard(
                title = market.title,
                logoUrl = market.logoUrl,
                imageUrl = market.imageUrl,
                address = market.address,
                productCount = market.productsCount,
                rating = market.rating,
                onClick = { onMarketClick(market.id) },
                modifier = Modifier.fillParentMaxWidth(),
                showFavorite = market.isFavorite,
                onFavoriteClick = { onToggleFavorite(market.id) },
                badge = stringResource(R.string.markets_favorite),
            )
        }
    }
}

@Composable
private fun MarketList(
    list: List<co.brivedex.imis.feature.markets.domain.model.MarketMapItem>,
    onMarketClick: (Int) -> Unit,
    onToggleFavorite: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same card as the carousel, laid out vertically. A single contentType lets the list reuse
    // card compositions across items.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        items(list, key = { it.id }, contentType = { "market_card" }) { market ->
            ImisMarketListCard(
                title = market.title,
                logoUrl = market.logoUrl,
                imageUrl = market.imageUrl,
                address = market.address,
                productCount = market.productsCount,
                rating = market.rating,
                onClick = { onMarketClick(market.id) },
                modifier = Modifier,
                showFavorite = market.isFavorite,
                onFavoriteClick = { onToggleFavorite(market.id) },
                badge = stringResource(R.string.markets_favorite),
            )
        }
    }
}
