/*
 * Drives the favorites screen: a paged list of bookmarked products, a list of favorite markets,
 * per-product cart counts and a bottom sheet for choosing product varieties. All screen data sits
 * in one state flow that is changed only through copy-on-update, while navigation and messages go
 * out once each through a buffered channel. Cart counts come from the cart summary flow, so cart
 * changes made here show up when that flow emits again. A variety purchase goes in order: the
 * sheet opens with empty counts, the counts are edited locally, and the cart is written only when
 * checkout is pressed.
 */
package co.brivedex.imis.feature.favorites.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase
import co.brivedex.imis.feature.catalog.ui.findByPackedId
import co.brivedex.imis.feature.favorites.domain.usecase.GetBookmarksUseCase
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetFavoriteMarketsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val getBookmarksUseCase: GetBookmarksUseCase,
    private val toggleBookmarkUseCase: ToggleBookmarkUseCase,
    private val getFavoriteMarketsUseCase: GetFavoriteMarketsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val getProductForVariantsUseCase: GetProductForVariantsUseCase,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
) : ViewModel() {

    /**
     * update applies its lambda as an atomic compare-and-set, so coroutines launched by different
     * events cannot overwrite each other's changes.
     */
    private val _state = MutableStateFlow(FavoritesUiState())
    val state: StateFlow<FavoritesUiState> = _state.asStateFlow()

    /**
     * Buffered, so effects sent while no collector is active wait instead of being dropped; with
     * receiveAsFlow each effect reaches just one collector.
     */
    private val _effect = Channel<FavoritesUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * cachedIn keeps loaded pages in the ViewModel scope, so a new UI collector reuses them
     * instead of restarting paging.
     */
    val bookmarks = getBookmarksUseCase().cachedIn(viewModelScope)

    init {
        // The cart summary is mirrored into state, and the product increment and decrement events
        // read their current counts from this map.
        observeCartSummaryUseCase().onEach { _state.update { s -> s.copy(productCartCounts = it.productCounts.toImmutableMap()) } }
            .launchIn(viewModelScope)
        loadFavoriteMarkets()
    }

    private fun loadFavoriteMarkets() {
        viewModelScope.launch {
            // The old error is cleared before each attempt so a stale message is not shown while
            // reloading.
            _state.update { it.copy(isMarketsLoading = true, marketsError = null) }
            when (val result = getFavoriteMarketsUseCase()) {
                is AppResult.Success ->
                    _state.update { it.copy(markets = result.data.toImmutableList(), isMarketsLoading = false) }

                is AppResult.Failure ->
                    _state.update { it.copy(isMarketsLoading = false, marketsError = result.error.message) }
            }
        }
    }

    fun onEvent(event: FavoritesUiEvent) {
        when (event) {
            is FavoritesUiEvent.ProductClicked ->
                viewModelScope.launch { _effect.send(FavoritesUiEffect.NavigateToProductDetail(event.productId)) }

            is FavoritesUiEvent.ToggleFavoriteClicked ->
                removeBookmark(event.productId)

            is FavoritesUiEvent.ConfirmRemoveBookmark ->
                removeBookmark(event.productId)

            // Cart
            is FavoritesUiEvent.AddToCartClicked ->
                viewModelScope.launch {
                    val product = event.product
                    // If the list item already carries its varieties, the sheet opens at once;
                    // otherwise the full product is fetched to find out whether it has any.
                    if (product.varietyAttributes.isNotEmpty()) {
                        openVariantSheet(product)
                    } else {
                        loadProductForVariantSheet(product)
                    }
                }

            is FavoritesUiEvent.IncrementProductInCart ->
                viewModelScope.launch {
                    val product = event.product
                    // A product that is not in the cart counts as 0, so the first increment writes
                    // 1.
                    val current = _state.value.productCartCounts[product.id] ?: 0
                    // A stock of 0 or less means no limit; with stock 3 and 3 already in the cart,
                    // 4 is capped to 3 and the count stays the same.
                    val max = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                    upsertCart(product, (current + 1).coerceAtMost(max))
                }

            is FavoritesUiEvent.DecrementProductInCart ->
                viewModelScope.launch {
                    // Nothing happens for a product that is not in the cart or has a count of 1;
                    // going below 1 needs the separate remove event.
                    val count = _state.value.productCartCounts[event.productId] ?: return@launch
                    if (count <= 1) return@launch
                    decrementCartItemUseCase(event.productId)
                }

            is FavoritesUiEvent.RemoveProductFromCart ->
                viewModelScope.launch { removeFromCartUseCase(event.productId) }

            // Variant bottom sheet
            FavoritesUiEvent.DismissVariantDialog ->
                _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf(), isVariantSheetLoading = false) }

            is FavoritesUiEvent.VariantSelected ->
                _state.update { s -> s.copy(variantCounts = (s.variantCounts + (event.varietyId to 1)).toImmutableMap()) }

            is FavoritesUiEvent.IncrementVariant -> _state.update { s ->
                val product = s.variantDialogProduct ?: return@update s
                // An unknown packed id or a closed sheet leaves the state unchanged.
                val entry = product.varietyAttributes.findByPackedId(event.varietyId) ?: return@update s
                val max = entry.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                val current = s.variantCounts[event.varietyId] ?: 0
                // With stock 2 and count 2, the value 3 is capped to 2; an id not yet selected
                // starts at 0 and becomes 1.
                val new = (current + 1).coerceAtMost(max).coerceAtLeast(1)
                s.copy(variantCounts = (s.variantCounts + (event.varietyId to new)).toImmutableMap())
            }

            is FavoritesUiEvent.DecrementVariant -> _state.update { s ->
                val q = s.variantCounts[event.varietyId] ?: return@update s
                // Counts stop at 1 here; DeleteVariant drops the entry entirely.
                if (q <= 1) return@update s
                s.copy(variantCounts = (s.variantCounts + (event.varietyId to q - 1)).toImmutableMap())
            }

            is FavoritesUiEvent.DeleteVariant -> _state.update { s ->
                s.copy(variantCounts = (s.variantCounts - event.varietyId).toImmutableMap())
            }

            FavoritesUiEvent.ProceedToCheckoutClicked ->
                viewModelScope.launch {
                    // With no sheet product or no chosen counts, the sheet just closes without any
                    // cart write.
                    val product = _state.value.variantDialogProduct
                    val counts = _state.value.variantCounts
                    if (product != null && counts.isNotEmpty()) persistVariantsToCart(product, counts)
                    // The sheet closes only after every variant write has finished.
                    _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf()) }
                }

            // Market favorites
            FavoritesUiEvent.RefreshMarkets -> loadFavoriteMarkets()
            is FavoritesUiEvent.MarketClicked -> viewModelScope.launch {
                _effect.send(FavoritesUiEffect.NavigateToMarketDetail(event.marketId))
            }
            is FavoritesUiEvent.ConfirmRemoveFavoriteMarket -> removeFavoriteMarket(event.marketId)
        }
    }

    private fun removeFavoriteMarket(marketId: Int) {
        // The market is removed from the list before the server call; a failure reloads the list,
        // which brings it back.
        _state.update { s -> s.copy(markets = s.markets.filter { it.id != marketId }.toImmutableList()) }
        viewModelScope.launch {
            when (val result = toggleFavoriteMarketUseCase(marketId)) {
                is AppResult.Success -> if (result.data) loadFavoriteMarkets()
                is AppResult.Failure -> {
                    loadFavoriteMarkets()
                    // A fixed fallback text is used when the error carries no message.
                    _effect.send(FavoritesUiEffect.ShowError(result.error.message ?: "خطا در حذف از علاقه‌مندی‌ها"))
                }
            }
        }
    }

    /**
     * Serves both the heart toggle and the confirmed removal, so both go through the same
     * toggle-twice handling.
     */
    private fun removeBookmark(productId: Int) {
        viewModelScope.launch {
            when (val result = toggleBookmarkUseCase(productId)) {
                is AppResult.Success ->
                    // A true result means the toggle re-added the bookmark, so it is toggled once more to remove it.
                    if (!result.data || toggleBookmarkUseCase(productId) is AppResult.Success) {
                        // If the second toggle fails, no message is shown, but the refresh below
                        // is still sent.
                        _effect.send(FavoritesUiEffect.ShowMessage(null, R.string.fav_removed))
                    }
                is AppResult.Failure -> {
                    _effect.send(FavoritesUiEffect.ShowError(result.error.message ?: "خطا در حذف از علاقه‌مندی‌ها"))
                    return@launch
                }
            }
            // Sent after either success path, so the paged list is reloaded even when the second
            // toggle failed.
            _effect.send(FavoritesUiEffect.RefreshBookmarks)
        }
    }

    /**
     * The loading flag is cleared on every path, either here or inside openVariantSheet.
     */
    private suspend fun loadProductForVariantSheet(product: Product) {
        _state.update { it.copy(isVariantSheetLoading = true) }
        when (val result = getProductForVariantsUseCase(product.id)) {
            is AppResult.Success -> {
                val fullProduct = result.data
                // A full product without varieties goes straight into the cart with a count of 1.
                if (fullProduct.varietyAttributes.isEmpty()) {
                    _state.update { it.copy(isVariantSheetLoading = false) }
                    upsertCart(fullProduct, 1)
                } else {
                    openVariantSheet(fullProduct)
                }
            }
            is AppResult.Failure -> {
                // When the fetch fails, no error is shown; the list item is added with a count of
                // 1 instead.
                _state.update { it.copy(isVariantSheetLoading = false) }
                upsertCart(product, 1)
            }
        }
    }

    /**
     * Counts are reset so that a selection from an earlier product does not carry over.
     */
    private suspend fun openVariantSheet(product: Product) {
        _state.update {
            it.copy(
                variantDialogProduct = product,
                variantCounts = persistentMapOf(),
                isVariantSheetLoading = false,
            )
        }
    }

    /**
     * Writes one cart entry per variant, one after another, with the absolute count rather than an
     * increment. Counts of 0 or less and packed ids with no matching variety are skipped. The
     * stock cap follows the same no-limit-at-zero rule, and the snapshot takes its prices from the
     * variant, uses the product image when the variant has none and clamps a negative discount to
     * 0.
     */
    private suspend fun persistVariantsToCart(product: Product, counts: Map<Int, Int>) {
        for ((packedId, count) in counts) {
            if (count <= 0) continue
            val variant = product.varietyAttributes.findByPackedId(packedId) ?: continue
            val max = variant.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
            setCartItemCountUseCase(
                product.id,
                count,
                varietyAttributeId = variant.attributeId,
                varietyAttributeValue = variant.value,
                maxCount = max,
                snapshot = CartProductSnapshot(
                    title = product.title,
                    imageUrl = variant.imageUrl ?: product.imageUrl,
                    price = variant.price,
                    finalPrice = variant.finalPrice,
                    discount = variant.discount.coerceAtLeast(0),
                    marketTitle = product.marketTitle,
                    unit = product.unit,
                ),
            )
        }
    }

    /**
     * Uses the base product's own price and discount, for items added without a variety.
     */
    private fun Product.toCartSnapshot(): CartProductSnapshot =
        CartProductSnapshot(
            title = title,
            imageUrl = imageUrl,
            price = price,
            finalPrice = finalPrice,
            discount = discount,
            marketTitle = marketTitle,
            unit = unit,
        )

    /**
     * Sets the absolute count in the cart; callers work out the new value first, so two increments
     * that read the same current count both write the same number.
     */
    private suspend fun upsertCart(product: Product, count: Int) {
        val max = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
        // Variety id and value keep their defaults for a product without varieties
        setCartItemCountUseCase(
            product.id,
            count,
            maxCount = max,
            snapshot = product.toCartSnapshot(),
        )
    }
}
