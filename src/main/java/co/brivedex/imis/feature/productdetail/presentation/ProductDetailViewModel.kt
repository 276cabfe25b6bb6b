/*
 * Runs the product detail screen. It loads one product, tracks the selected variety, and turns
 * user events into cart and bookmark calls. Screen data lives in a single state flow that is only
 * ever replaced by copies, while one-shot effects such as errors, navigation and added-to-cart
 * notices travel through a buffered channel. A cart observer started in init keeps the last cart
 * list and recomputes the cart counts whenever the cart, the loaded product or the selected
 * variety changes. The screen sends everything through onEvent, which dispatches to the private
 * actions below.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val toggleBookmarkUseCase: ToggleBookmarkUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProductDetailUiState())
    val state = _state.asStateFlow()

    /**
     * Because receiveAsFlow is used, each effect reaches only one collector and is never replayed;
     * effects sent while nothing collects wait in the buffer.
     */
    private val _effect = Channel<ProductDetailUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /** Last cart contents seen, reused when the product or the selected variety changes. */
    private var latestCartItems: List<CartItem> = emptyList()

    /**
     * The cart list is stored before the counts are synced, so a later load or variety change can
     * recompute counts without waiting for a new emission. The collection ends when viewModelScope
     * is cleared.
     */
    init {
        observeCartItemsUseCase()
            .onEach { items ->
                latestCartItems = items
                syncCartCounts(items)
            }
            .launchIn(viewModelScope)
    }

    // ── Events ────────────────────────────────────────────────────────────────
    fun onEvent(event: ProductDetailUiEvent) {
        // DecrementQty, RemoveFromCart and the related decrement/remove launch here because their
        // targets are suspend functions, while the other actions launch their own coroutines.
        when (event) {
            is ProductDetailUiEvent.Load ->
                loadProduct(event.productId)

            is ProductDetailUiEvent.SelectVariety -> {
                // The attribute id and its value are stored together as one selection key, the
                // same pair used for cart lookups and cart calls.
                _state.update {
                    it.copy(
                        selectedVarietyAttributeId = event.attributeId,
                        selectedVarietyAttributeValue = event.value,
                    )
                }
                // Without this re-sync, cartQuantity would keep showing the previous variety's
                // count until the cart next emits.
                syncCartCounts(latestCartItems)
            }

            ProductDetailUiEvent.IncrementQty -> addToCart()
            ProductDetailUiEvent.DecrementQty -> viewModelScope.launch { decrementCart() }
            ProductDetailUiEvent.RemoveFromCart -> viewModelScope.launch { removeFromCart() }
            ProductDetailUiEvent.AddToCart -> addToCart()
            ProductDetailUiEvent.ToggleBookmark -> toggleBookmark()

            is ProductDetailUiEvent.RelatedAddToCart ->
                relatedAddToCart(event.productId)

            is ProductDetailUiEvent.RelatedIncrementInCart ->
                relatedIncrementInCart(event.productId)

            is ProductDetailUiEvent.RelatedDecrementInCart ->
                viewModelScope.launch { relatedDecrementInCart(event.productId) }

            is ProductDetailUiEvent.RelatedRemoveFromCart ->
                viewModelScope.launch { removeFromCartUseCase.invoke(event.productId) }

            is ProductDetailUiEvent.RelatedToggleFavorite ->
                toggleRelatedFavorite(event.productId)

            // Clears only the error held in state; an error effect already sent is not affected.
            ProductDetailUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    // ── Actions ───────────────────────────────────────────────────────────────
    private fun loadProduct(productId: Int) {
        viewModelScope.launch {
            // The error is reset at the start of each load so a stale message is not shown beside
            // fresh data.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getProductDetailUseCase(productId)) {
                is AppResult.Success -> {
                    // Example: varieties [A unavailable, B available] selects B; if every variety
                    // is unavailable, A is selected; with no varieties, both selection fields
                    // become null.
                    val product = result.data
                    // Prefer the first available variety, otherwise fall back to the first one.
                    val variety = product.varietyAttributes.firstOrNull { it.isAvailable }
                        ?: product.varietyAttributes.firstOrNull()
                    _state.update {
                        it.copy(
                            product = product,
                            isLoading = false,
                            selectedVarietyAttributeId = variety?.attributeId,
                            selectedVarietyAttributeValue = variety?.value,
                        )
                    }
                    // The counts are recomputed here because the product id that syncCartCounts
                    // matches on has only just become known.
                    syncCartCounts(latestCartItems)
                }

                is AppResult.Failure -> {
                    _state.update {
                        it.copy(isLoading = false, error = result.error.message)
                    }
                    // When the error has no message, the state's error stays null while the effect
                    // carries an empty string.
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    /**
     * All reads in the coroutine come from the snapshot s taken before launch, so changing the
     * variety mid-call does not change what gets added. Nothing happens when the product has
     * varieties and s.selectedVariety is null.
     */
    private fun addToCart() {
        val s = _state.value
        val product = s.product ?: return
        if (!s.canModifyCart) return
        if (product.varietyAttributes.isNotEmpty() && s.selectedVariety == null) return

        viewModelScope.launch {
            _state.update { it.copy(isAddingToCart = true) }
            val variety = s.selectedVariety
            // A missing selection maps to 0 and an empty string, the same key used by
            // syncCartCounts, decrementCart and removeFromCart, so variety-less items line up.
            val attributeId = s.selectedVarietyAttributeId ?: 0
            val attributeValue = s.selectedVarietyAttributeValue ?: ""
            // The cap comes from the variety's existingNumber and falls back to the product's own
            // existingNumber when no variety is selected.
            val maxQuantity = variety?.existingNumber ?: product.existingNumber
            addToCartUseCase(
                product.id,
                attributeId,
                attributeValue,
                maxQuantity,
                CartProductSnapshot(
                    product.title,
                    variety?.imageUrl ?: product.imageUrl,
                    variety?.price ?: product.price,
                    variety?.finalPrice ?: product.finalPrice,
                    variety?.discount ?: product.discount,
                    product.marketTitle,
                    product.unit,
                ),
            )
            // The flag is cleared once the call returns, and the use case's result is not
            // inspected.
            _state.update { it.copy(isAddingToCart = false) }
            // The check uses the quantity from before the add, so the notice fires only for the
            // first unit: 0 → 1 sends AddedToCart, but 2 → 3 does not.
            if (s.cartQuantity == 0) {
                _effect.send(ProductDetailUiEffect.AddedToCart)
            }
        }
    }

    /**
     * This guard checks isMarketOpen, whereas addToCart checks canModifyCart.
     */
    private suspend fun decrementCart() {
        val s = _state.value
        if (!s.isMarketOpen) return
        val product = s.product ?: return
        decrementCartItemUseCase(
            product.id,
            s.selectedVarietyAttributeId ?: 0,
            s.selectedVarietyAttributeValue ?: "",
        )
    }

    private suspend fun removeFromCart() {
        val s = _state.value
        if (!s.isMarketOpen) return
        val product = s.product ?: return
        removeFromCartUseCase(
            product.id,
            s.selectedVarietyAttributeId ?: 0,
            s.selectedVarietyAttributeValue ?: "",
        )
    }

    /**
     * Searches only the loaded product's related list and returns null when no product is loaded
     * or no id matches.
     */
    private fun findRelatedProduct(productId: Int): Product? =
        _state.value.product?.relatedProducts?.firstOrNull { it.id == productId }

    private fun relatedAddToCart(productId: Int) {
        val related = findRelatedProduct(productId) ?: return
        // Items for which allowsPurchase returns false are ignored without any effect being sent.
        if (!allowsPurchase(related.priceOverride, related.finalPrice)) return

        // Products with varieties need a selection, so open their detail page instead.
        if (related.varietyAttributes.isNotEmpty()) {
            viewModelScope.launch {
                _effect.send(ProductDetailUiEffect.NavigateToProduct(productId))
            }
            return
        }

        // Here the cap is related.existingNumber exactly as stored, and no AddedToCart effect is
        // sent.
        viewModelScope.launch {
            addToCartUseCase(
                productId = related.id,
                maxCount = related.existingNumber,
                snapshot = CartProductSnapshot(
                    related.title,
                    related.imageUrl,
                    related.price,
                    related.finalPrice,
                    related.discount,
                    related.marketTitle,
                    related.unit,
                ),
            )
        }
    }

    private fun relatedIncrementInCart(productId: Int) {
        val related = findRelatedProduct(productId) ?: return
        if (!allowsPurchase(related.priceOverride, related.finalPrice)) return

        viewModelScope.launch {
            // The previous count is read before the add. Because productCartCounts holds only
            // variety-less items, a product present solely with a variety reads as 0.
            val previousCount = _state.value.productCartCounts[productId] ?: 0
            // A non-positive existingNumber becomes Int.MAX_VALUE, so 0 → Int.MAX_VALUE and 5 → 5.
            addToCartUseCase(
                productId = related.id,
                maxCount = related.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE,
                snapshot = CartProductSnapshot(
                    related.title,
                    related.imageUrl,
                    related.price,
                    related.finalPrice,
                    related.discount,
                    related.marketTitle,
                    related.unit,
                ),
            )
            if (previousCount == 0) {
                _effect.send(ProductDetailUiEffect.AddedToCart)
            }
        }
    }

    /**
     * The decrement runs only for counts above 1: a count of 3 calls the use case, while 1 or
     * absent does nothing. Dropping to zero therefore has to go through RelatedRemoveFromCart.
     */
    private suspend fun relatedDecrementInCart(productId: Int) {
        val count = _state.value.productCartCounts[productId]
        if (count != null && count > 1) {
            decrementCartItemUseCase(productId)
        }
    }

    /**
     * On success, result.data is the new bookmark flag and is copied into the current product. If
     * the product is gone by update time, it stays null.
     */
    private fun toggleBookmark() {
        val product = _state.value.product ?: return
        viewModelScope.launch {
            when (val result = toggleBookmarkUseCase(product.id)) {
                is AppResult.Success -> _state.update {
                    it.copy(product = it.product?.copy(isBookmarked = result.data))
                }

                is AppResult.Failure ->
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message ?: ""))
            }
        }
    }

    /**
     * No lookup is done first. The override is recorded for any id the toggle succeeds on, even
     * one missing from relatedProducts.
     */
    private fun toggleRelatedFavorite(productId: Int) {
        viewModelScope.launch {
            when (val result = toggleBookmarkUseCase(productId)) {
                is AppResult.Success -> {
                    val isBookmarked = result.data
                    _state.update { state ->
                        val bookmarkOverrides =
                            (state.bookmarkOverrides + (productId to isBookmarked)).toImmutableMap()
                        val product = state.product?.let { current ->
                            current.copy(
                                relatedProducts = current.relatedProducts.map { related ->
                                    if (related.id == productId) related.copy(isBookmarked = isBookmarked)
                                    else related
                                },
                            )
                        }
                        state.copy(product = product, bookmarkOverrides = bookmarkOverrides)
                    }
                }

                is AppResult.Failure ->
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message ?: ""))
            }
        }
    }

    /**
     * Updates the quantity of the selected product/variety, the total cart count
     * and the per-product counts of variety-less cart items.
     */
    private fun syncCartCounts(cartItems: List<CartItem>) {
        // Example: product 7 with no variety selected uses the key (7, 0, ""). The cart item
        // matching all three fields gives cartQuantity, and no match gives 0.
        val s = _state.value
        val productId = s.product?.id
        val quantity = if (productId != null) {
            val attributeId = s.selectedVarietyAttributeId ?: 0
            val attributeValue = s.selectedVarietyAttributeValue ?: ""
            cartItems.firstOrNull {
                it.productId == productId &&
                    it.varietyAttributeId == attributeId &&
                    it.varietyAttributeValue == attributeValue
            }?.count ?: 0
        } else {
            0
        }
        // Item counts of 2 and 3 give totalCartCount 5, whatever their variety. productCartCounts
        // keeps only items with id 0 and an empty value, and when two such items share a
        // productId, associate keeps the last one.
        _state.update {
            it.copy(
                cartQuantity = quantity,
                totalCartCount = cartItems.sumOf { item -> item.count },
                productCartCounts = cartItems
                    .filter { item -> item.varietyAttributeId == 0 && item.varietyAttributeValue.isEmpty() }
                    .associate { item -> item.productId to item.count }
                    .toImmutableMap(),
            )
        }
    }
}
