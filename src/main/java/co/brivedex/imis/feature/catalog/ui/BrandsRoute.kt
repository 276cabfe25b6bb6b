/*
 * Shows a searchable, paged list of brands that is driven by the state flow of BrandsViewModel.
 * User actions become BrandsUiEvent values sent to vm.onEvent, and the changed state flows back
 * through collection. A scroll-position check asks for the next page as the user nears the end of
 * the list. The content switches between a full-screen loader, a full-screen error and the list,
 * and tapping a row hands that brand's id to the navigation callback.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.presentation.BrandsUiEvent
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel

/**
 * Hosts the screen and reads its state from the view model; navigation is done through the two
 * callbacks.
 */
@Composable
fun BrandsRoute(
    onNavigateToBrandProducts: (brandId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    vm: BrandsViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so state is not updated while
    // the screen is stopped.
    val state by vm.state.collectAsStateWithLifecycle()
    // The same list state is handed to the LazyColumn below and read by the load-more check, so
    // that check sees the real scroll position.
    val listState = rememberLazyListState()

    // True once the last visible item is within the final three items of a non-empty list
    val shouldLoadMore by remember {
        derivedStateOf {
            // With 20 items, a last visible index of 17 gives 17 >= 17, which is true, while index
            // 16 is false; when nothing is visible the index falls back to 0.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItems = listState.layoutInfo.totalItemsCount
            totalItems > 0 && lastVisibleItem >= totalItems - 3
        }
    }
    // This runs during composition, so it can send LoadMore on each recomposition until
    // isLoadingMore turns true or hasNextPage turns false.
    if (shouldLoadMore && state.hasNextPage && !state.isLoadingMore) {
        vm.onEvent(BrandsUiEvent.LoadMore)
    }

    // The zero insets keep the Scaffold from adding system-bar padding, so the body is offset only
    // by the top bar's padding.
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = { brandsTitleContent() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        brandsBackButtonContent()
                    }
                },
                actions = {
                    IconButton(onClick = { vm.onEvent(BrandsUiEvent.ToggleSearch) }) {
                        // The brand tint marks that the search field is open, and the same button
                        // toggles it closed.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.common_search),
                            tint = if (state.isSearchVisible) ImisColors.brand
                            else MaterialTheme.colorScheme.onSurface,
                        )
                    }
                },
            )
        },
        containerColor = ImisColors.surfaceLight,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->

        Column(modifier = Modifier.fillMaxSize().padding(padding)) {

            // The field expands and fades in and out instead of jumping, and the list below moves
            // with its height.
            AnimatedVisibility(
                visible = state.isSearchVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // Each keystroke is sent as QueryChanged, so the query text is held in view-model
                // state rather than locally.
                ImisSearchField(
                    value = state.query,
                    onValueChange = { vm.onEvent(BrandsUiEvent.QueryChanged(it)) },
                    placeholder = stringResource(R.string.brands_search),
                )
            }

            when {
                // The full-screen loader appears only when nothing has loaded yet; later loads
                // keep the current list on screen.
                state.isLoading && state.brands.isEmpty() -> {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                }

                // An error with brands already loaded falls through to the list branch, so that
                // error is not shown here.
                state.error != null && state.brands.isEmpty() -> {
                    ErrorView(
                        message = state.error!!,
                        onRetry = { vm.onEvent(BrandsUiEvent.Load) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(
                            top = ImisDimens.spacingSm,
                            bottom = ImisDimens.spacingSm,
                        ),
                    ) {
                            // Keying rows by brand id keeps their identity when pages are appended
                            // or the query changes; Compose throws if two brands share an id.
                            itemsIndexed(
                                state.brands,
                                key = { _, b -> b.id }
                            ) { _, brand ->
                                BrandItem(
                                    brand = brand,
                                    onClick = { onNavigateToBrandProducts(brand.id) },
                                )
                            }

                        // This spinner row counts toward totalItemsCount, so while it is shown the
                        // three-item threshold includes it.
                        if (state.isLoadingMore) {
                            item {
                                brandsLoadingItemContent(this)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one brand card with an image on the left and the title and product count on the right; the
 * whole card is clickable.
 */
@Composable
private fun BrandItem(
    brand: Brand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height rather than
        // letting it grow.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The cover is preferred over the logo, and an empty model is passed when both are
            // null.
            ImisAsyncImage(
                model = (brand.cover ?: brand.logo).orEmpty(),
                contentDescription = brand.title,
                modifier = Modifier.height(ImisDimens.size80).width(ImisDimens.size110),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingLg),
            ) {
                Text(
                    text = brand.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The count line is left out when the count is zero or below, so only the title
                // shows.
                if (brand.productsCount > 0) {
                    // The count is widened to Long and formatted by toPersianString before it is
                    // placed into the string resource.
                    Text(
                        text = stringResource(
                            R.string.home_brand_count,
                            brand.productsCount.toLong().toPersianString(),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
