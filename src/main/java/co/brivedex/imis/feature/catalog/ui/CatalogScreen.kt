/*
 * Renders the catalog from the CatalogUiState and paged products it is given, and reports user
 * actions as CatalogUiEvent values through onEvent; the back button calls onNavigateBack instead.
 * The main column stacks the search field, the filter and sort buttons, the category chips and the
 * product list. Each modal sheet is drawn after the Scaffold only while its state flag, attribute
 * id or variant product is set, so closing a sheet means sending its Dismiss event and waiting for
 * new state. All but the variant sheet share CatalogSheet for their frame, and the option and
 * attribute lists share CheckRow for their rows.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.util.formatPrice
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEvent
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState

/**
 * Product list of a category, market, brand or search, with its sort, filter and variant sheets.
 * Every user action goes to [onEvent]; the route turns the view model's effects into navigation.
 */
@Composable
fun CatalogScreen(
    state: CatalogUiState,
    products: LazyPagingItems<Product>,
    onEvent: (CatalogUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCheckout: () -> Unit,
    initialQuery: String?,
    modifier: Modifier = Modifier,
) {
    // The top bar's back button calls onNavigateBack directly rather than sending an event, and
    // the cart action is drawn by topBarContent.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { searchTitleContent() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { backButtonContent() }
                },
                actions = { topBarContent(state, onEvent) },
            )
        },
        containerColor = ImisColors.surfaceLight,
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The field shows the typed text; the view model debounces it into searchQuery.
            ImisSearchField(
                value = state.query,
                onValueChange = { onEvent(CatalogUiEvent.QueryChanged(it)) },
                placeholder = initialQuery?.takeIf { it.isNotBlank() } ?: stringResource(R.string.catalog_search),
                modifier = Modifier.padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            )
            // Both buttons only ask for their sheet through an event; a sheet opens once the state
            // comes back with its flag set.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingLg),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                OutlinedButton(onClick = { onEvent(CatalogUiEvent.ShowFilter) }) {
                    filterButtonContent(state)
                }
                OutlinedButton(onClick = { onEvent(CatalogUiEvent.ShowSort) }) {
                    sortButtonContent(state)
                }
            }
            // CategoryChipsRow draws nothing when no categories are loaded, so the list then sits
            // right below the buttons.
            CategoryChipsRow(state = state, onEvent = onEvent)
            ProductList(products = products, state = state, onEvent = onEvent)
        }
    }

    // Each flag is tested on its own, so which sheets show together depends only on the flags the
    // view model sets; these blocks never clear a flag themselves.
    if (state.showSortSheet) {
        SortSheet(state = state, onEvent = onEvent)
    }
    if (state.showFilterSheet) {
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissFilter) }, dragHandle = { bottomSheetDragHandleContent() }) {
            filterMainModalContent(state, onEvent)
        }
    }
    // Single choice: selectedIds holds at most the one parent id. A pick sends the selection first
    // and the dismiss second, so one tap both chooses and closes.
    if (state.showCategorySheet) {
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissCategorySheet) }, dragHandle = { closeIconContent() }) {
            filterOptionsSheetContent(
                label = stringResource(R.string.categories_title),
                options = state.categories.map { it.id to it.title },
                selectedIds = listOfNotNull(state.filterParentCategoryId),
                onSelect = { id ->
                    onEvent(CatalogUiEvent.FilterParentCategorySelected(id))
                    onEvent(CatalogUiEvent.DismissCategorySheet)
                },
            )
        }
    }
    // Multiple choice: each tap toggles one sub-category at once, so the confirm button below only
    // closes the sheet. The title falls back to the generic categories label when the parent id
    // matches no loaded category.
    if (state.showSubCategorySheet) {
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissSubCategorySheet) }, dragHandle = { searchIconContent() }) {
            filterOptionsSheetContent(
                label = state.categories.firstOrNull { it.id == state.filterParentCategoryId }?.title
                    ?: stringResource(R.string.categories_title),
                options = state.filterSubCategories.map { it.id to it.title },
                selectedIds = state.selectedSubCategoryIds,
                onSelect = { id -> onEvent(CatalogUiEvent.SubCategoryToggled(id)) },
            )
            Button(
                onClick = { onEvent(CatalogUiEvent.DismissSubCategorySheet) },
                modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            ) { confirmButtonContent(this) }
        }
    }
    // Same pattern as the sub-category sheet: brand ids toggle as they are tapped, and the done
    // button only sends the dismiss.
    if (state.showBrandSheet) {
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissBrandSheet) }, dragHandle = { trailingIconContent() }) {
            filterOptionsSheetContent(
                label = stringResource(R.string.brands_title),
                options = state.brands.map { it.id to it.title },
                selectedIds = state.selectedBrandIds,
                onSelect = { id -> onEvent(CatalogUiEvent.BrandToggled(id)) },
            )
            Button(
                onClick = { onEvent(CatalogUiEvent.DismissBrandSheet) },
                modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            ) { doneButtonContent(this) }
        }
    }
    // Text typed here stays local to PriceSheetContent until its submit button sends the range.
    if (state.showPriceSheet) {
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissPriceSheet) }, dragHandle = { dragHandleContent() }) {
            PriceSheetContent(state = state, onEvent = onEvent)
        }
    }
    // The sheet opens whenever an attribute id is set, even if no definition has that id; it then
    // shows only the submit button. Selected values come from the selectedAttributes entry with
    // the same id, or an empty list when there is none.
    state.openAttributeSheetId?.let { attributeId ->
        val definition = state.attributeDefinitions.firstOrNull { it.id == attributeId }
        CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissAttributeSheet) }, dragHandle = { dragHandleContent() }) {
            if (definition != null) {
                filterStringListModalContent(
                    title = definition.name,
                    values = definition.values,
                    selected = state.selectedAttributes.firstOrNull { it.id == attributeId }?.values.orEmpty(),
                    onToggle = { value -> onEvent(CatalogUiEvent.AttributeValueToggled(attributeId, value)) },
                )
            }
            Button(
                onClick = { onEvent(CatalogUiEvent.DismissAttributeSheet) },
                modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            ) { submitButtonContent(this) }
        }
    }

    // The sheet stays while the state holds a product; dismissing only sends the event.
    state.variantDialogProduct?.let { product ->
        ImisVariantSelectionSheet(
            product.title,
            product.toVariantSheetLines(),
            state.variantCounts,
            { onEvent(CatalogUiEvent.DismissVariantDialog) },
            { id -> onEvent(CatalogUiEvent.VariantSelected(id)) },
            { id -> onEvent(CatalogUiEvent.IncrementVariant(id)) },
            { id -> onEvent(CatalogUiEvent.DecrementVariant(id)) },
            { id -> onEvent(CatalogUiEvent.DeleteVariant(id)) },
            { onEvent(CatalogUiEvent.ProceedToCheckoutClicked) },
        )
    }
}

/** Top bar actions: the cart button with the cart's item count. */
@Composable
private fun RowScope.topBarContent(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The count comes straight from state.cartCount, and the tap is sent as an event rather than
    // navigating here.
    ImisCartIconButton(
        count = state.cartCount,
        onClick = { onEvent(CatalogUiEvent.CartClicked) },
    )
}

/** The filter button is tinted in the brand colour while any advanced filter is active. */
@Composable
private fun RowScope.filterButtonContent(state: CatalogUiState) {
    Icon(
        imageVector = Icons.Default.Menu,
        contentDescription = null,
        tint = if (state.hasActiveFilter) ImisColors.brand else ImisColors.onSurfaceVariant,
    )
}

/** Shows the chosen sort label, or the first offered one when nothing is chosen yet. */
@Composable
private fun RowScope.sortButtonContent(state: CatalogUiState) {
    Icon(imageVector = Icons.Default.List, contentDescription = null, tint = ImisColors.onSurfaceVariant)
    val label = (state.selectedSort ?: state.sortOptions.firstOrNull())?.label
    // If no sort is chosen and sortOptions is empty, the label is null and the button shows only
    // its icon.
    if (label != null) {
        Text(text = label, modifier = Modifier.padding(start = ImisDimens.spacingXs))
    }
}

/** "All" followed by one chip per loaded category; "All" clears the category. */
@Composable
private fun CategoryChipsRow(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The early return drops the whole row, including the All chip, while categories are empty.
    if (state.categories.isEmpty()) return
    LazyRow(
        contentPadding = PaddingValues(horizontal = ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // Chips follow selectedCategoryId only. A parent category picked in the filter sheet is
        // held in filterParentCategoryId and highlights no chip here.
        item {
            FilterChip(
                selected = state.selectedCategoryId == null,
                onClick = { onEvent(CatalogUiEvent.CategorySelected(null)) },
                label = { allChipContent() },
            )
        }
        // Keys are category ids, so the list must not repeat an id; a lazy list rejects duplicate
        // keys.
        items(state.categories, key = { it.id }) { category ->
            FilterChip(
                selected = state.selectedCategoryId == category.id,
                onClick = { selectCategory(onEvent, category) },
                label = { categoryRowTitle(category) },
            )
        }
    }
}

private fun selectCategory(onEvent: (CatalogUiEvent) -> Unit, category: Category) {
    onEvent(CatalogUiEvent.CategorySelected(category.id))
}

@Composable
private fun categoryRowTitle(category: Category) {
    Text(text = category.title)
}

/**
 * Paged products: the first load shows progress, a failed first load shows a retry, and a bar
 * shows at the end while the next page loads.
 */
@Composable
private fun ProductList(
    products: LazyPagingItems<Product>,
    state: CatalogUiState,
    onEvent: (CatalogUiEvent) -> Unit,
) {
    // Updated states let visible rows read the latest counts and bookmarks without new lambdas.
    val cartCounts = rememberUpdatedState(state.productCartCounts)
    // An override wins over the product's own flag. If bookmarkOverrides maps id 7 to false,
    // product 7 shows as not favourite even when its page said true.
    val bookmarks = rememberUpdatedState(state.bookmarkOverrides)
    val refresh = products.loadState.refresh
    // Branch order matters: the progress list and the full-screen error show only while no items
    // are loaded. A refresh, or a failed refresh, over an existing list keeps the rows visible.
    when {
        refresh is LoadState.Loading && products.itemCount == 0 ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { loadingBarItemContent(this) }
                // Six placeholder boxes follow the bar while the first page loads.
                items(6) { loadingBoxContent(this) }
            }

        // The message is the refresh error's own message, then state.error, then an empty string.
        // Retry asks the paging items to retry the failed load.
        refresh is LoadState.Error && products.itemCount == 0 ->
            ErrorView(
                refresh.error.message ?: state.error.orEmpty(),
                { products.retry() },
                Modifier.fillMaxSize(),
            )

        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            // Rows are keyed by product id, so ids must be unique across all loaded pages; itemKey
            // gives not-yet-loaded slots an index-based key.
            items(count = products.itemCount, key = products.itemKey { it.id }) { index ->
                val product = products[index]
                // A null slot is a page that has not loaded yet.
                if (product != null) {
                    // The context is read inside the item so the click lambda can pass it to
                    // handleProductNav along with the price override and two callbacks.
                    // ProductClicked is sent only if handleProductNav calls the first callback;
                    // the second does nothing.
                    val context = LocalContext.current
                    // The cart count is null when productCartCounts has no entry for the id, and
                    // the row card gets it as its counter.
                    productListItem(
                        product = product,
                        onClick = {
                            handleProductNav(
                                product.priceOverride,
                                context,
                                { onEvent(CatalogUiEvent.ProductClicked(product.id)) },
                                {},
                            )
                        },
                        cartCount = cartCounts.value[product.id],
                        isFavorite = bookmarks.value[product.id] ?: product.isBookmarked,
                        onAddToCart = { onEvent(CatalogUiEvent.AddToCartClicked(product)) },
                        onIncrement = { onEvent(CatalogUiEvent.IncrementProductInCart(product)) },
                        onDecrement = { onEvent(CatalogUiEvent.DecrementProductInCart(product.id)) },
                        onRemove = { onEvent(CatalogUiEvent.RemoveProductFromCart(product.id)) },
                        onToggleFavorite = { onEvent(CatalogUiEvent.ToggleFavoriteClicked(product.id)) },
                    )
                }
            }
            if (products.loadState.append is LoadState.Loading) {
                item { loadingBarItemContent(this) }
            }
        }
    }
}

/**
 * Passes Product fields to ImisProductRowCard one for one and maps the five actions onto the
 * card's callbacks, with no logic of its own.
 */
@Composable
private fun productListItem(
    product: Product,
    onClick: () -> Unit,
    cartCount: Int?,
    isFavorite: Boolean,
    onAddToCart: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onRemove: () -> Unit,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ImisProductRowCard(
        title = product.title,
        imageUrl = product.imageUrl,
        price = product.price,
        finalPrice = product.finalPrice,
        discountPercent = product.discountPercent,
        shopTitle = product.marketTitle,
        existingNumber = product.existingNumber,
        onClick = onClick,
        modifier = modifier,
        unit = product.unit,
        priceOverride = product.priceOverride,
        briefDescription = product.briefDescription,
        countInBox = product.countInBox,
        boxPrice = product.boxPrice,
        boxUnit = product.boxUnit,
        counter = cartCount,
        isFav = isFavorite,
        onCartClick = onAddToCart,
        onPlusClick = onIncrement,
        onMinusClick = onDecrement,
        onDeleteClick = onRemove,
        onFavClick = onToggleFavorite,
    )
}

/**
 * Dismiss requests only call onDismiss; the sheet stays in composition until the caller's state
 * flag changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CatalogSheet(
    onDismiss: () -> Unit,
    dragHandle: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ImisColors.surfaceWhite,
        dragHandle = dragHandle,
        content = content,
    )
}

/** One radio row per sort option; picking one also closes the sheet in the view model. */
@Composable
private fun SortSheet(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    CatalogSheet(onDismiss = { onEvent(CatalogUiEvent.DismissSort) }, dragHandle = { dragHandleContent() }) {
        // The checked radio is found by equality with state.selectedSort. With no sort chosen none
        // is checked, even though the sort button then shows the first option's label.
        state.sortOptions.forEach { option ->
            sortOptionRow(
                text = option.label,
                selected = option == state.selectedSort,
                onClick = { pickSortOption(onEvent, option) },
            )
        }
    }
}

private fun pickSortOption(onEvent: (CatalogUiEvent) -> Unit, option: SortOption) {
    onEvent(CatalogUiEvent.SortSelected(option))
}

@Composable
private fun sortOptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    // The row and its radio button call the same onClick, so tapping either picks the option.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Main filter sheet: one row per sub-sheet (category, sub-category, brand, price and each
 * attribute of the browsed category), then clear and apply.
 */
@Composable
private fun ColumnScope.filterMainModalContent(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // Null when no parent category is chosen or its id is not among the loaded categories; the
    // rows below then fall back to the generic title.
    val parentTitle = state.categories.firstOrNull { it.id == state.filterParentCategoryId }?.title
    filterRow(
        title = parentTitle ?: stringResource(R.string.categories_title),
        enabled = true,
        onClick = { onEvent(CatalogUiEvent.ShowCategorySheet) },
    )
    // The sub-category row appears only once a parent is chosen, and stays disabled while
    // sub-categories load or when the parent has none.
    if (state.filterParentCategoryId != null) {
        filterRow(
            title = parentTitle ?: stringResource(R.string.categories_title),
            enabled = !state.isSubCategoriesLoading && state.filterSubCategories.isNotEmpty(),
            onClick = { onEvent(CatalogUiEvent.ShowSubCategorySheet) },
        )
    }
    // The brand row is disabled only while brands load; an empty brand list still opens a sheet
    // with no rows.
    filterRow(
        title = stringResource(R.string.brands_title),
        enabled = !state.isBrandsLoading,
        onClick = { onEvent(CatalogUiEvent.ShowBrandSheet) },
    )
    // With neither bound set the row shows the currency unit string; otherwise it shows the
    // formatted range from priceRangeLabel.
    filterRow(
        title = priceRangeLabel(state.minPrice, state.maxPrice) ?: stringResource(R.string.common_currency_unit),
        enabled = true,
        onClick = { onEvent(CatalogUiEvent.ShowPriceSheet) },
    )
    // One row per attribute definition, in list order; an attribute with no values is shown but
    // cannot be tapped.
    state.attributeDefinitions.forEach { definition ->
        filterRow(
            title = definition.name,
            enabled = definition.values.isNotEmpty(),
            onClick = { onEvent(CatalogUiEvent.ShowAttributeSheet(definition.id)) },
        )
    }
    // Clear sends ClearFilters, and the apply button only sends DismissFilter, since every filter
    // choice was already sent as it was made.
    Row(
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        TextButton(
            onClick = { onEvent(CatalogUiEvent.ClearFilters) },
            modifier = Modifier.weight(1f),
        ) { clearButtonContent(this) }
        Button(
            onClick = { onEvent(CatalogUiEvent.DismissFilter) },
            modifier = Modifier.weight(1f),
        ) { applyButtonContent(this) }
    }
}

/**
 * Returns null only when both bounds are null. With min 1000 and max null, the label is the
 * formatted 1000, then a space, a dash and a space, with nothing after.
 */
private fun priceRangeLabel(min: Long?, max: Long?): String? = when {
    min == null && max == null -> null
    else -> "${min?.formatPrice().orEmpty()} - ${max?.formatPrice().orEmpty()}"
}

@Composable
private fun filterRow(title: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // With enabled false, the row ignores taps and its title is drawn in the muted variant colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            color = if (enabled) ImisColors.textH1 else ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The icon is auto-mirrored, so it points the other way in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = ImisColors.onSurfaceVariant,
        )
    }
}

/** A titled list of id/title options with a check box each. */
@Composable
private fun ColumnScope.filterOptionsSheetContent(
    label: String,
    options: List<Pair<Int, String>>,
    selectedIds: List<Int>,
    onSelect: (Int) -> Unit,
) {
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
    // A weight with fill false lets the list shrink to its content but caps it at the space left
    // after unweighted siblings. A button placed after it in the sheet therefore stays on screen.
    LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
        // Items are keyed by id, so option ids must be unique; a row shows as checked when its id
        // is in selectedIds.
        items(options, key = { it.first }) { (id, title) ->
            CheckRow(text = title, checked = id in selectedIds, onClick = { selectFilterListItem(id, onSelect) })
        }
    }
}

private fun selectFilterListItem(id: Int, onSelect: (Int) -> Unit) {
    onSelect(id)
}

/** The values of one attribute, each toggled on or off. */
@Composable
private fun ColumnScope.filterStringListModalContent(
    title: String,
    values: List<String>,
    selected: List<String>,
    onToggle: (String) -> Unit,
) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
    LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
        // No key is given, so rows are keyed by position and repeated values are allowed. A value
        // is checked when it exactly matches a selected string.
        items(values) { value ->
            CheckRow(text = value, checked = value in selected, onClick = { onToggle(value) })
        }
    }
}

@Composable
private fun CheckRow(text: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox ignores the new checked value and calls onClick, so the shown state comes
        // only from the caller's checked argument.
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Two number fields; submit sends the range, a blank or non-numeric field means no bound. */
@Composable
private fun ColumnScope.PriceSheetContent(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The fields start from the state's bounds. Because remember has no keys, they are not
    // refreshed from state while the sheet is open; the sheet leaves composition when dismissed,
    // so reopening reads the state again.
    var min by remember { mutableStateOf(state.minPrice?.toString().orEmpty()) }
    var max by remember { mutableStateOf(state.maxPrice?.toString().orEmpty()) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        OutlinedTextField(
            value = min,
            onValueChange = { min = it.filter(Char::isDigit) },
            modifier = Modifier.weight(1f),
            singleLine = true,
        )
        OutlinedTextField(
            value = max,
            onValueChange = { max = it.filter(Char::isDigit) },
            modifier = Modifier.weight(1f),
            singleLine = true,
        )
    }
    // toLongOrNull turns a blank field, or a digit string too long for a Long, into a null bound.
    // The range is sent before the dismiss.
    Button(
        onClick = {
            onEvent(CatalogUiEvent.PriceRangeChanged(min.toLongOrNull(), max.toLongOrNull()))
            onEvent(CatalogUiEvent.DismissPriceSheet)
        },
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
    ) { submitButtonContent(this) }
}
