/*
 * Runs the catalog screen. It keeps one CatalogUiState in a state flow, turns each CatalogUiEvent
 * into a state update or a cart, bookmark or loader call, and sends one-shot navigation and
 * message effects through a buffered channel. Paged products are rebuilt from a key flow built
 * over the state, and changes that leave that key equal are dropped. Cart and app-config flows
 * started in init write counts and sort options back into the same state. Brands, categories and
 * subcategories load on demand when the filter sheet opens or a parent category is picked.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.catalog.ui.findByPackedId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class CatalogViewModel(
    internal val getProductsUseCase: GetProductsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val getSubCategoriesWithAttributesUseCase: GetSubCategoriesWithAttributesUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val getProductForVariantsUseCase: GetProductForVariantsUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    /**
     * Every write goes through update, which retries on contention, so coroutines launched by
     * different events cannot overwrite each other's changes.
     */
    internal val _state = MutableStateFlow(CatalogUiState())
    val state: StateFlow<CatalogUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills. With
     * receiveAsFlow, each effect goes to exactly one collector and is not replayed to later ones.
     */
    private val _effect = Channel<CatalogUiEffect>(Channel.BUFFERED)
    val effect: Flow<CatalogUiEffect> = _effect.receiveAsFlow()

    /**
     * distinctUntilChanged skips keys equal to the previous one. flatMapLatest cancels the paging
     * flow for the old key when a new key arrives. cachedIn shares the loaded pages within
     * viewModelScope, so recollecting after a configuration change does not refetch.
     */
    val products: Flow<PagingData<Product>> =
        ProductQueryKeyFlow(_state)
            .distinctUntilChanged()
            .flatMapLatest { key -> flow { queryProducts(this, key) } }
            .cachedIn(viewModelScope)

    /**
     * Property initializers and init blocks run in declaration order, so this block runs before
     * the job fields below are set and must not use them.
     */
    init {
        // A null config yields an empty sort option list rather than keeping the old one.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update { it.copy(sortOptions = config?.sortOptions.orEmpty().toImmutableList()) }
            }
            .launchIn(viewModelScope)

        // Each summary replaces the whole per-product count map and the total. Cart counts shown
        // in the list come only from here, never from the cart calls in this class.
        observeCartSummaryUseCase()
            .onEach { summary -> _state.update { it.copy(productCartCounts = summary.productCounts.toImmutableMap(), cartCount = summary.totalCount) } }
            .launchIn(viewModelScope)
    }

    /**
     * Held so that each keystroke can cancel the pending delayed search.
     */
    private var searchDebounceJob: Job? = null
    /**
     * Held so that picking a new parent category cancels the previous subcategory request.
     */
    private var subCategoriesJob: Job? = null

    /**
     * As a data class, two keys with equal fields compare equal, and the list fields are compared
     * by content.
     */
    data class ProductQueryKey(
        val categoryId: Int?,
        val subCategoryIds: List<Int>,
        val marketId: Int?,
        val brandIds: List<Int>,
        val query: String?,
        val sortBy: String?,
        val sortOrder: String?,
        val minPrice: Long?,
        val maxPrice: Long?,
        val inStockOnly: Boolean,
        val selectedAttributes: List<SelectedAttributeFilter>
    )

    // ── Data loading ──────────────────────────────────────────────────────

    private fun loadBrands() {
        /**
         * A failure only clears the loading flag. Any brands already in state stay, and no error
         * is shown.
         */
        viewModelScope.launch {
            _state.update { it.copy(isBrandsLoading = true) }
            when (val result = getBrandsUseCase()) {
                is AppResult.Success -> _state.update { it.copy(isBrandsLoading = false, brands = result.data.toImmutableList()) }
                is AppResult.Failure -> _state.update { it.copy(isBrandsLoading = false) }
            }
        }
    }

    private fun loadCategories() {
        viewModelScope.launch {
            _state.update { it.copy(isCategoriesLoading = true) }
            // Same pattern as loadBrands. On failure the existing category list is kept.
            when (val result = getCategoriesUseCase()) {
                is AppResult.Success -> _state.update { it.copy(isCategoriesLoading = false, categories = result.data.toImmutableList()) }
                is AppResult.Failure -> _state.update { it.copy(isCategoriesLoading = false) }
            }
        }
    }

    private fun loadSubCategoriesWithAttributes(parentId: Int) {
        subCategoriesJob?.cancel()
        subCategoriesJob = viewModelScope.launch {
            _state.update { it.copy(isSubCategoriesLoading = true) }
            when (val result = getSubCategoriesWithAttributesUseCase(parentId)) {
                is AppResult.Success -> _state.update {
                    // The result is applied only if this parent is still selected. For example, if
                    // parent 5 is requested and then cleared to null by
                    // FilterParentCategorySelected(null) or ClearFilters, the job is not
                    // cancelled. When its result arrives, it finds 5 != null and only the loading
                    // flag is cleared.
                    if (it.filterParentCategoryId != parentId) it.copy(isSubCategoriesLoading = false)
                    else it.copy(
                        isSubCategoriesLoading = false,
                        filterSubCategories = result.data.first.toImmutableList(),
                        attributeDefinitions = result.data.second.toImmutableList(),
                    )
                }
                is AppResult.Failure -> _state.update { it.copy(isSubCategoriesLoading = false) }
            }
        }
    }

    // ── Cart helpers ──────────────────────────────────────────────────────

    // Products without varieties go straight to the cart; others open the variant sheet.
    internal suspend fun loadProductForVariantSheet(product: Product) {
        // Every branch below clears this flag, including openVariantSheet.
        _state.update { it.copy(isVariantSheetLoading = true) }
        when (val result = getProductForVariantsUseCase(product.id)) {
            is AppResult.Success -> {
                val data = result.data
                // With no varieties there is nothing to choose, so the fetched product is written
                // with a count of 1 and no sheet opens.
                if (data.varietyAttributes.isEmpty()) {
                    _state.update { it.copy(isVariantSheetLoading = false) }
                    upsertCart(data, 1)
                } else {
                    openVariantSheet(data)
                }
            }
            is AppResult.Failure -> {
                _state.update { it.copy(isVariantSheetLoading = false) }
                // If the variant fetch fails, the list's own product is written with a count of 1
                // instead of reporting an error.
                upsertCart(product, 1)
            }
        }
    }

    private suspend fun navigateToCartOrLogin() {
        // A null or blank token counts as logged out.
        val token = sessionLocalDataSource.currentAccessToken()
        if (!token.isNullOrBlank()) {
            _effect.send(CatalogUiEffect.NavigateToCart)
        } else {
            _effect.send(CatalogUiEffect.NavigateToLogin)
        }
    }

    internal suspend fun openVariantSheet(product: Product) {
        // Counts are reset so that picks from a previously opened product do not carry over.
        _state.update { it.copy(variantDialogProduct = product, variantCounts = persistentMapOf(), isVariantSheetLoading = false) }
    }

    private suspend fun persistVariantsToCart(product: Product, counts: Map<Int, Int>) {
        // Entries with a count of zero or less are skipped, as are packed ids that no longer match
        // a variety of this product.
        for ((packedId, count) in counts) {
            if (count > 0) {
                val variety = product.varietyAttributes.findByPackedId(packedId) ?: continue
                // A positive existingNumber caps the count. For example, 3 gives maxCount 3. Zero
                // or a negative value gives Int.MAX_VALUE.
                val stock = variety.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                // Uses the variety's price fields, falls back to the product image when the
                // variety has none, and clamps a negative discount to 0.
                val snapshot = CartProductSnapshot(
                    product.title,
                    variety.imageUrl ?: product.imageUrl,
                    variety.price,
                    variety.finalPrice,
                    variety.discount.coerceAtLeast(0L),
                    product.marketTitle,
                    product.unit,
                )
                // The attribute id and value identify which variant of the product this cart line
                // holds.
                setCartItemCountUseCase(product.id, count, variety.attributeId, variety.value, stock, snapshot)
            }
        }
    }

    /**
     * Takes every field straight from the product. Unlike the variant snapshot, the discount is
     * not clamped here.
     */
    private fun toCartSnapshot(product: Product): CartProductSnapshot =
        CartProductSnapshot(
            product.title,
            product.imageUrl,
            product.price,
            product.finalPrice,
            product.discount,
            product.marketTitle,
            product.unit,
        )

    internal suspend fun upsertCart(product: Product, count: Int) {
        // Same stock rule as for variants: a positive existingNumber caps the count, anything else
        // allows up to Int.MAX_VALUE.
        val stock = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
        setCartItemCountUseCase(product.id, count, maxCount = stock, snapshot = toCartSnapshot(product))
    }

    // ── Event handler ─────────────────────────────────────────────────────

    fun onEvent(event: CatalogUiEvent) {
        // Runs on the caller's thread. State-only cases finish synchronously, and anything that
        // suspends is launched in viewModelScope.
        when (event) {
            // ── Search with 500ms debounce (search bar only) ───────────
            is CatalogUiEvent.QueryChanged -> {
                // The text field value updates at once. Only searchQuery drives the search after
                // the pause.
                _state.update { it.copy(query = event.value) }
                // Only search after 500ms pause in typing
                searchDebounceJob?.cancel()
                // Each keystroke cancels the previous job. For example, typing a then b quickly
                // cancels the job for a, and searchQuery becomes ab 500 ms after the last key.
                searchDebounceJob = viewModelScope.launch {
                    delay(500L)
                    _state.update { it.copy(searchQuery = event.value) }
                }
            }

            // ── Initial query (immediate) ──────────────────────────────
            is CatalogUiEvent.InitialQuerySet -> {
                // Sets both fields together, so a preset query searches without the debounce
                // delay.
                _state.update { it.copy(query = event.value, searchQuery = event.value) }
            }

            // ── Context selections ─────────────────────────────────────
            is CatalogUiEvent.CategorySelected -> _state.update {
                it.copy(selectedCategoryId = event.categoryId)
            }

            is CatalogUiEvent.MarketSelected -> _state.update {
                it.copy(selectedMarketId = event.marketId)
            }

            is CatalogUiEvent.BrandSelected -> _state.update {
                // Replaces the selection with a single brand, or clears it when brandId is null.
                it.copy(
                    selectedBrandIds = if (event.brandId != null) persistentListOf(event.brandId) else persistentListOf()
                )
            }

            is CatalogUiEvent.BrandToggled -> _state.update { s ->
                val updated = s.selectedBrandIds.toMutableList().also {
                    // Toggling an id already present removes it, otherwise it is appended. Because
                    // of this rule, the list never holds duplicates from toggling.
                    if (it.contains(event.brandId)) it.remove(event.brandId) else it.add(event.brandId)
                }
                s.copy(selectedBrandIds = updated.toImmutableList())
            }

            // ── Sort ───────────────────────────────────────────────────
            is CatalogUiEvent.SortSelected -> _state.update { it.copy(selectedSort = event.sort, showSortSheet = false) }

            // ── Advanced filter fields ─────────────────────────────────
            is CatalogUiEvent.PriceRangeChanged -> _state.update {
                it.copy(minPrice = event.min, maxPrice = event.max)
            }

            is CatalogUiEvent.InStockToggled -> _state.update { it.copy(inStockOnly = event.enabled) }
            is CatalogUiEvent.LatestToggled  -> _state.update { it.copy(latestOnly = event.enabled) }

            // ── Top toolbar sheets ─────────────────────────────────────
            CatalogUiEvent.ShowSort   -> _state.update { it.copy(showSortSheet = true) }
            CatalogUiEvent.DismissSort -> _state.update { it.copy(showSortSheet = false) }
            // The sheet flag is set before the loads, and _state.value read after update already
            // includes it.
            CatalogUiEvent.ShowFilter -> {
                _state.update { it.copy(showFilterSheet = true) }
                val current = _state.value
                // Categories load only when none is selected, none are cached and none is loading,
                // so reopening the sheet does not refetch.
                if (current.selectedCategoryId == null && current.categories.isEmpty() && !current.isCategoriesLoading) loadCategories()
                // Brands follow the same rule. Having any brand already selected also skips the
                // load.
                if (current.selectedBrandIds.isEmpty() && current.brands.isEmpty() && !current.isBrandsLoading) loadBrands()
            }
            CatalogUiEvent.DismissFilter -> _state.update { it.copy(showFilterSheet = false) }

            // ── Bottom-sheet openers ───────────────────────────────────
            CatalogUiEvent.ShowCategorySheet    -> _state.update { it.copy(showCategorySheet = true) }
            CatalogUiEvent.DismissCategorySheet -> _state.update { it.copy(showCategorySheet = false) }
            CatalogUiEvent.ShowSubCategorySheet -> _state.update { it.copy(showSubCategorySheet = true) }
            CatalogUiEvent.DismissSubCategorySheet -> _state.update { it.copy(showSubCategorySheet = false) }
            CatalogUiEvent.ShowBrandSheet       -> _state.update { it.copy(showBrandSheet = true) }
            CatalogUiEvent.DismissBrandSheet    -> _state.update { it.copy(showBrandSheet = false) }
            CatalogUiEvent.ShowPriceSheet       -> _state.update { it.copy(showPriceSheet = true) }
            CatalogUiEvent.DismissPriceSheet    -> _state.update { it.copy(showPriceSheet = false) }

            // ── Attribute picker ───────────────────────────────────────
            is CatalogUiEvent.ShowAttributeSheet    -> _state.update { it.copy(openAttributeSheetId = event.attributeId) }
            // A null id means no attribute sheet is open.
            CatalogUiEvent.DismissAttributeSheet    -> _state.update { it.copy(openAttributeSheetId = null) }

            is CatalogUiEvent.AttributeValueToggled -> _state.update { s ->
                val current = s.selectedAttributes.toMutableList()
                // Each attribute id appears at most once. Its values are toggled inside that
                // single entry.
                val idx = current.indexOfFirst { it.id == event.attributeId }
                if (idx >= 0) {
                    val vals = current[idx].values.toMutableList()
                    if (vals.contains(event.value)) vals.remove(event.value) else vals.add(event.value)
                    // The entry is removed when its last value is removed. For example, toggling
                    // red on an attribute holding only red removes the attribute, while on red and
                    // blue it leaves blue.
                    if (vals.isEmpty()) current.removeAt(idx)
                    else current[idx] = SelectedAttributeFilter(event.attributeId, vals)
                } else {
                    // The first value for an attribute creates a new entry holding just that
                    // value.
                    current.add(SelectedAttributeFilter(event.attributeId, listOf(event.value)))
                }
                s.copy(selectedAttributes = current.toImmutableList())
            }

            // ── Advanced filter sheet ──────────────────────────────────
            is CatalogUiEvent.FilterParentCategorySelected -> {
                // Changing the parent invalidates its subcategories, attribute definitions and any
                // selections made under the old parent, so all are cleared before loading.
                val parentId = event.categoryId
                _state.update {
                    it.copy(
                        filterParentCategoryId = parentId,
                        filterSubCategories = persistentListOf(),
                        attributeDefinitions = persistentListOf(),
                        selectedSubCategoryIds = persistentListOf(),
                        selectedAttributes = persistentListOf(),
                    )
                }
                // A null parent leaves the lists empty and starts no request.
                if (parentId != null) loadSubCategoriesWithAttributes(parentId)
            }

            is CatalogUiEvent.SubCategoryToggled -> _state.update { s ->
                val updated = s.selectedSubCategoryIds.toMutableList().also {
                    if (it.contains(event.categoryId)) it.remove(event.categoryId) else it.add(event.categoryId)
                }
                s.copy(selectedSubCategoryIds = updated.toImmutableList())
            }

            // The top-level category, market, search text and sort are not reset here. The lists
            // loaded by ShowFilter stay as well.
            CatalogUiEvent.ClearFilters -> _state.update {
                it.copy(
                    selectedBrandIds = persistentListOf(),
                    minPrice = null,
                    maxPrice = null,
                    inStockOnly = false,
                    latestOnly = false,
                    showFilterSheet = false,
                    filterParentCategoryId = null,
                    filterSubCategories = persistentListOf(),
                    attributeDefinitions = persistentListOf(),
                    selectedSubCategoryIds = persistentListOf(),
                    selectedAttributes = persistentListOf(),
                )
            }

            is CatalogUiEvent.ProductClicked -> viewModelScope.launch {
                // Launched because send is a suspending call.
                _effect.send(CatalogUiEffect.NavigateToProductDetail(event.productId))
            }

            CatalogUiEvent.DismissError -> _state.update { it.copy(error = null) }

            // ── Cart ──────────────────────────────────────────────────
            CatalogUiEvent.CartClicked -> viewModelScope.launch {
                navigateToCartOrLogin()
            }

            // Snapshots the product and counts before clearing them, then writes them to the cart.
            // Navigation happens after all writes finish, whether or not any counts were set.
            CatalogUiEvent.ProceedToCheckoutClicked ->
                viewModelScope.launch {
                    val product = _state.value.variantDialogProduct
                    val counts  = _state.value.variantCounts
                    if (product != null && counts.isNotEmpty()) {
                        persistVariantsToCart(product, counts)
                    }
                    _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf()) }
                    // Goes to the cart when a token is present, otherwise to login.
                    navigateToCartOrLogin()
                }

            is CatalogUiEvent.AddToCartClicked ->
                viewModelScope.launch { addToCartClicked(event) }

            is CatalogUiEvent.IncrementProductInCart ->
                viewModelScope.launch { incrementProductInCart(event) }

            is CatalogUiEvent.DecrementProductInCart ->
                viewModelScope.launch {
                    // The count comes from the summary-fed map. At 1 or below nothing happens, so
                    // removing the last unit needs RemoveProductFromCart.
                    val qty = _state.value.productCartCounts[event.productId] ?: 0
                    if (qty > 1) decrementCartItemUseCase(productId = event.productId)
                }

            is CatalogUiEvent.RemoveProductFromCart ->
                viewModelScope.launch { removeFromCartUseCase(event.productId) }

            // ── Variant dialog ──────────────────────────────────────
            CatalogUiEvent.DismissVariantDialog ->
                _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf(), isVariantSheetLoading = false) }

            is CatalogUiEvent.VariantSelected ->
                _state.update { s -> s.copy(variantCounts = (s.variantCounts + (event.varietyId to 1)).toImmutableMap()) }

            is CatalogUiEvent.IncrementVariant -> _state.update { s ->
                val product = s.variantDialogProduct ?: return@update s
                // If no sheet product is open or the id matches no variety, the state is returned
                // unchanged.
                val variety = product.varietyAttributes.findByPackedId(event.varietyId) ?: return@update s
                val stock   = variety.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                val qty     = (s.variantCounts[event.varietyId] ?: 0)
                // For example, with existingNumber 2 and a current count of 2, the new value 3 is
                // clamped to 2. A missing entry starts from 0 and becomes 1.
                s.copy(variantCounts = (s.variantCounts + (event.varietyId to (qty + 1).coerceAtMost(stock).coerceAtLeast(0))).toImmutableMap())
            }

            is CatalogUiEvent.DecrementVariant -> _state.update { s ->
                val qty = s.variantCounts[event.varietyId] ?: return@update s
                // A missing entry or a count of 1 is left as is. Dropping a variant is done only
                // by DeleteVariant.
                if (qty <= 1) return@update s
                s.copy(variantCounts = (s.variantCounts + (event.varietyId to qty - 1)).toImmutableMap())
            }

            is CatalogUiEvent.DeleteVariant ->
                _state.update { s -> s.copy(variantCounts = (s.variantCounts - event.varietyId).toImmutableMap()) }

            // ── Bookmark ───────────────────────────────────────────────────────
            is CatalogUiEvent.ToggleFavoriteClicked ->
                viewModelScope.launch {
                    // Bookmarking needs a session, so a missing or blank token sends the user to
                    // login without calling the use case.
                    val hasSession = !sessionLocalDataSource.currentAccessToken().isNullOrBlank()
                    if (!hasSession) {
                        _effect.send(CatalogUiEffect.NavigateToLogin)
                        return@launch
                    }
                    when (val result = toggleProductBookmarkUseCase(event.productId)) {
                        is AppResult.Success -> {
                            // Records the bookmark state returned by the server for this product
                            // id. Each later toggle replaces the entry.
                            _state.update { s ->
                                s.copy(bookmarkOverrides = (s.bookmarkOverrides + (event.productId to result.data.isBookmarked)).toImmutableMap())
                            }
                            // The string resource follows the returned state, not the action
                            // requested. The server's own message is sent alongside it.
                            val msgRes = if (result.data.isBookmarked) R.string.fav_added else R.string.fav_removed
                            _effect.send(CatalogUiEffect.ShowMessage(result.data.message, msgRes))
                        }
                        is AppResult.Failure ->
                            _effect.send(CatalogUiEffect.ShowError(result.error.message.orEmpty()))
                    }
                }
        }
    }
}
