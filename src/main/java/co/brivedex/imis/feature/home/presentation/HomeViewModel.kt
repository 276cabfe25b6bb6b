/*
 * Drives the Home screen by merging several live sources into one immutable HomeUiState and
 * turning user events into one-shot HomeUiEffect values. On creation it collects the home-page
 * rows, the access token, the app config and the cart summary, then starts a first refresh; each
 * collector writes only its own fields through _state.update. onEvent is the single entry point
 * from the UI: it either changes state directly (dialog counts, dismissals) or launches a
 * coroutine that sends a navigation or message effect, reads the session token, or calls the cart
 * and bookmark use cases. Cart and bookmark actions look up products in the sections already held
 * in state, so they only work for products currently shown in a product row. The variant dialog
 * keeps its selection in state until checkout writes it to the cart.
 */
package co.brivedex.imis.feature.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.PriceOverrideNavAction
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.model.product.navAction
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.domain.model.toRichSection
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * State holder for the Home screen.
 *
 * Exposes [state] (`StateFlow<HomeUiState>`) for the screen to render and
 * [effect] (`Flow<HomeUiEffect>`) for one-shot navigation / message events.
 *
 * @property sessionLocalDataSource Token holder; read to send guests to the
 *   login screen instead of the cart, notifications or bookmark toggle.
 */
class HomeViewModel(
    private val observeHomeSectionsUseCase: ObserveHomeSectionsUseCase,
    private val refreshHomePageUseCase: RefreshHomePageUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val json: Json,
) : ViewModel() {

    /**
     * Last token seen by the session collector, stored as token.orEmpty() so it is non-null after
     * the first emission; null therefore means nothing has been observed yet and suppresses the
     * refresh on that first value.
     */
    private var lastObservedAccessToken: String? = null

    /**
     * Single mutable source of UI state; every writer goes through update { copy(...) } so
     * concurrent collectors don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    /**
     * A buffered channel lets effects sent while no collector is active wait in the buffer, and
     * receiveAsFlow hands each effect to only one collector, so navigation isn't replayed on
     * resubscription.
     */
    private val _effect = Channel<HomeUiEffect>(Channel.BUFFERED)
    val effect: Flow<HomeUiEffect> = _effect.receiveAsFlow()

    init {
        // Observe the home-page rows, sort them and parse each one into its
        // typed [RichHomeSection]; rows that don't parse are dropped.
        observeHomeSectionsUseCase()
            .onEach { rows ->
                val rich = rows.sortedBy { it.sortOrder }
                    .mapNotNull { row -> row.toRichSection(json) }
                    .toImmutableList()
                // Any emission of rows, not only the one that follows a refresh, clears
                // isInitialLoading.
                _state.update { it.copy(sections = rich, isInitialLoading = false) }
            }
            .launchIn(viewModelScope)

        // Refresh when the session switches between guest and signed-in.
        // The first emission only records the token.
        sessionLocalDataSource.accessToken
            .distinctUntilChanged()
            .onEach { token ->
                val previous = lastObservedAccessToken
                val hasToken = !token.isNullOrBlank()
                // Refreshes only when signed-in status flips. Example: previous "" and token "abc"
                // gives false != true, so it refreshes; previous "abc" and token "xyz" gives true
                // == true, so only the stored token changes.
                if (previous != null && previous.isNotBlank() != hasToken) {
                    refresh(isInitial = false)
                }
                // Recorded after the comparison so the next emission compares against this one.
                lastObservedAccessToken = token.orEmpty()
            }
            .launchIn(viewModelScope)

        // A null config resets the notification badge to 0 rather than keeping the old count.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update { it.copy(unreadNotificationsCount = config?.unreadNotificationsCount ?: 0) }
            }
            .launchIn(viewModelScope)

        // Mirror the cart summary into the toolbar count and the
        // per-product quantity controls.
        observeCartSummaryUseCase()
            .onEach { summary ->
                _state.update {
                    // Both fields come from the same summary in one update, so the toolbar total
                    // and the per-product counts can't disagree in state.
                    it.copy(
                        cartTotalCount = summary.totalCount,
                        productCartCounts = summary.productCounts.toImmutableMap(),
                    )
                }
            }
            .launchIn(viewModelScope)

        // Runs after the collectors above are launched; isInitial = true drives the full-screen
        // loading flag rather than pull-to-refresh.
        refresh(isInitial = true)
    }

    /**
     * Synchronous branches only change state; branches that send effects or call suspend use cases
     * launch in viewModelScope because Channel.send and the use cases suspend.
     */
    fun onEvent(event: HomeUiEvent) {
        when (event) {
            HomeUiEvent.Refresh -> refresh(isInitial = false)
            HomeUiEvent.DismissError -> _state.update { it.copy(errorMessage = null) }
            is HomeUiEvent.ProductClicked -> {
                // The product's price override decides where the tap leads.
                viewModelScope.launch {
                    // A product that is not in a loaded product row yields null, and that null is
                    // passed to navAction as the override.
                    val product = findProductInSections(event.productId)
                    val action = navAction(product?.priceOverride)
                    when (action) {
                        PriceOverrideNavAction.OpenContactUs -> {
                            _effect.send(HomeUiEffect.NavigateToContactUs)
                        }
                        is PriceOverrideNavAction.OpenExternalUrl -> {
                            _effect.send(HomeUiEffect.OpenUrl(action.url))
                        }
                        PriceOverrideNavAction.OpenProduct -> {
                            _effect.send(HomeUiEffect.NavigateToProduct(productId = event.productId))
                        }
                    }
                }
            }
            is HomeUiEvent.MarketClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToMarket(marketId = event.marketId))
            }
            is HomeUiEvent.BlogPostClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToBlogPost(postId = event.postId))
            }
            is HomeUiEvent.CategoryClicked -> viewModelScope.launch {
                _effect.send(
                    HomeUiEffect.NavigateToProductList(categoryId = event.categoryId, title = event.title),
                )
            }
            is HomeUiEvent.BannerTapped -> viewModelScope.launch {
                // Route each banner kind to its navigation effect; kinds
                // without a destination are ignored.
                // The banner's own title is passed on so the destination
                // header shows the admin-supplied label.
                val bannerTitle = when (event) {
                    is HomeUiEvent.BannerTapped.Category -> event.legacyTitle
                    is HomeUiEvent.BannerTapped.SpecialMarket -> event.title.ifBlank { event.legacyTitle }
                    is HomeUiEvent.BannerTapped.Product -> event.legacyTitle
                    is HomeUiEvent.BannerTapped.Blog -> event.legacyTitle
                    is HomeUiEvent.BannerTapped.External -> event.legacyTitle
                    is HomeUiEvent.BannerTapped.Unknown -> null
                }
                // Maps each banner kind to an effect or to null; a null result sends nothing, so
                // invalid banners are silently dropped.
                val effect = when (event) {
                    is HomeUiEvent.BannerTapped.Category -> {
                        // A non-numeric item id (for example "abc") gives null here and no
                        // navigation.
                        val categoryId = event.itemId.toIntOrNull()
                        if (categoryId != null) {
                            HomeUiEffect.NavigateToProductList(
                                categoryId = categoryId,
                                title = bannerTitle,
                            )
                        } else {
                            null
                        }
                    }
                    is HomeUiEvent.BannerTapped.SpecialMarket ->
                        HomeUiEffect.NavigateToMarketList
                    is HomeUiEvent.BannerTapped.Product ->
                        event.itemId.toIntOrNull()?.let { HomeUiEffect.NavigateToProduct(productId = it) }
                    is HomeUiEvent.BannerTapped.Blog -> {
                        // Blog banners are logged and not dispatched.
                        co.brivedex.imis.core.common.AppLogger.e(
                            "[Banner][Blog] received blog id=${event.itemId} title='$bannerTitle' — tap ignored.",
                        )
                        // Returning null after logging means a blog banner tap produces no effect.
                        null
                    }
                    is HomeUiEvent.BannerTapped.External -> {
                        val rawLink = event.itemId
                        val trimmed = rawLink.trim()
                        // Skip empty and bullet-only links.
                        if (trimmed.isEmpty() || trimmed == "●" || trimmed == "○") {
                            null
                        } else if (co.brivedex.imis.core.common.urlfactory.BaseUrlFactory.isImisHost(trimmed)) {
                            // In-app link: reduce it to a path and route by
                            // the id it carries.
                            val rewritten = co.brivedex.imis.core.common.urlfactory.BaseUrlFactory.urlToPath(trimmed)
                            // All four ids are parsed up front from the same rewritten path; the
                            // when below picks which one wins.
                            val number = co.brivedex.imis.feature.market.domain.model.extractMarketNumberFromPath(rewritten)
                            val productId = co.brivedex.imis.feature.market.domain.model.extractProductIdFromPath(rewritten)
                            val categoryId = co.brivedex.imis.feature.market.domain.model.extractCategoryIdFromPath(rewritten)
                            val marketGroupId = co.brivedex.imis.feature.market.domain.model.extractMarketIdFromPath(rewritten)
                            // Priority is market number, then product id, then category id, then
                            // the wildcard list; a path carrying both a product and a category id
                            // opens the product.
                            when {
                                !number.isNullOrBlank() -> {
                                    co.brivedex.imis.core.common.AppLogger.d(
                                        "[Banner][Link] in-app market number='$number' rewrittenUrl='$rewritten' originalLink='$trimmed'",
                                    )
                                    // If the market number is present but not an integer, the
                                    // result is null and no effect is sent, even if a product or
                                    // category id also parsed.
                                    number.toIntOrNull()?.let { HomeUiEffect.NavigateToMarket(marketId = it) }
                                }
                                productId != null -> {
                                    co.brivedex.imis.core.common.AppLogger.d(
                                        "[Banner][Link] in-app product productId=$productId rewrittenUrl='$rewritten' originalLink='$trimmed'",
                                    )
                                    HomeUiEffect.NavigateToProduct(productId = productId)
                                }
                                // The market id parsed from the same path is forwarded as brandId,
                                // and the title comes from legacyTitle rather than bannerTitle.
                                categoryId != null -> {
                                    co.brivedex.imis.core.common.AppLogger.d(
                                        "[Banner][Link] in-app category categoryId=$categoryId rewrittenUrl='$rewritten' originalLink='$trimmed'",
                                    )
                                    // Carry the banner label and the id parsed
                                    // from the link into the product list.
                                    HomeUiEffect.NavigateToProductList(
                                        categoryId = categoryId,
                                        title = event.legacyTitle,
                                        brandId = marketGroupId,
                                    )
                                }
                                else -> {
                                    co.brivedex.imis.core.common.AppLogger.w(
                                        "[Banner][Link] unknown in-app link — no parser fired. originalLink='$trimmed' rewrittenUrl='$rewritten'. Falling back to wildcard ProductList.",
                                    )
                                    // No known shape matched — fall back
                                    // to the wildcard ProductList.
                                    HomeUiEffect.NavigateToProductList(
                                        categoryId = null,
                                        title = bannerTitle,
                                    )
                                }
                            }
                        } else {
                            // External — open the URL via system intent.
                            co.brivedex.imis.core.common.AppLogger.d(
                                "[Banner][Link] external link='$trimmed' — opening via system intent.",
                            )
                            // Any trimmed link that is not recognised as an in-app host is opened
                            // as-is.
                            HomeUiEffect.OpenUrl(url = trimmed)
                        }
                    }
                    is HomeUiEvent.BannerTapped.Unknown -> {
                        // Ignore unknown banner actions.
                        null
                    }
                }
                // Null covers ignored kinds and unparseable ids.
                if (effect != null) {
                    _effect.send(effect)
                }
            }
            is HomeUiEvent.SeeAllProductsClicked -> viewModelScope.launch {
                _effect.send(
                    HomeUiEffect.NavigateToProductList(categoryId = event.categoryId),
                )
            }
            is HomeUiEvent.SeeAllMarketsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToMarketList)
            }
            HomeUiEvent.SearchClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToSearch)
            }
            // The guest check happens inside the coroutine because reading the current token
            // suspends.
            HomeUiEvent.CartClicked -> viewModelScope.launch { navigateToCartOrLogin() }
            HomeUiEvent.ProceedToCheckoutClicked -> viewModelScope.launch {
                // Both values are read from the same state snapshot before the dialog is cleared
                // below.
                val product = _state.value.variantDialogProduct
                val counts = _state.value.variantCounts
                if (product != null && counts.isNotEmpty()) {
                    // Persisting only when the product exists and something was selected; an empty
                    // selection still closes the dialog and navigates.
                    persistVariantsToCart(product, counts)
                }
                _state.update {
                    it.copy(
                        variantDialogProduct = null,
                        variantCounts = persistentMapOf(),
                    )
                }
                // Navigation comes after the dialog state is reset, so the dialog is already
                // closed when returning to Home; guests are sent to login even though the cart was
                // written.
                navigateToCartOrLogin()
            }
            HomeUiEvent.NotificationsClicked -> viewModelScope.launch { navigateToNotificationsOrLogin() }
            is HomeUiEvent.BrandClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToProductList(brandId = event.brandId))
            }
            is HomeUiEvent.QuickItemClicked -> viewModelScope.launch {
                navigateQuickAccess(event.typeTitle)
            }
            is HomeUiEvent.SeeAllBrandsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToBrands)
            }
            // "See more" on a blog section opens the blog list with the
            // section's title and category.
            is HomeUiEvent.SeeAllBlogPostsClicked -> viewModelScope.launch {
                _effect.send(
                    HomeUiEffect.NavigateToBlogList(
                        title = event.sectionTitle,
                        categoryId = event.categoryId,
                    ),
                )
            }
            is HomeUiEvent.AddToCartClicked -> {
                // Products not found in the loaded rows fall back to opening their product page
                // instead of adding blindly.
                val product = findProductInSections(event.productId)
                if (product == null) {
                    viewModelScope.launch {
                        _effect.send(HomeUiEffect.NavigateToProduct(productId = event.productId))
                    }
                    return
                }
                // Ignore the tap when the price override doesn't allow buying.
                if (!allowsPurchase(product.priceOverride, product.finalPrice)) return
                // Products without varieties go straight to the cart with count 1; products with
                // varieties open the variant dialog with an empty selection instead.
                if (product.varietyAttributes.isEmpty()) {
                    viewModelScope.launch { upsertCart(product, count = 1) }
                } else {
                    _state.update {
                        it.copy(
                            variantDialogProduct = product,
                            variantCounts = persistentMapOf(),
                        )
                    }
                }
            }
            is HomeUiEvent.IncrementProductInCart -> viewModelScope.launch {
                val product = findProductInSections(event.productId) ?: return@launch
                if (!allowsPurchase(product.priceOverride, product.finalPrice)) return@launch
                val current = _state.value.productCartCounts[event.productId] ?: 0
                // A stock of zero or less is treated as unlimited. Example: stock 5 and current 5
                // gives next 5, so the cart is written again with the same count.
                val ceiling = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                val next = (current + 1).coerceAtMost(ceiling)
                upsertCart(product, count = next)
            }
            is HomeUiEvent.DecrementProductInCart -> viewModelScope.launch {
                val product = findProductInSections(event.productId) ?: return@launch
                // Does nothing when the product isn't in the cart yet.
                val current = _state.value.productCartCounts[event.productId] ?: return@launch
                // The count never drops below one here; going from 1 to 0 requires the separate
                // RemoveProductFromCart event.
                if (current > 1) upsertCart(product, count = current - 1)
            }
            is HomeUiEvent.RemoveProductFromCart -> viewModelScope.launch {
                removeFromCartUseCase(event.productId)
            }
            HomeUiEvent.DismissVariantDialog -> _state.update {
                it.copy(
                    variantDialogProduct = null,
                    variantCounts = persistentMapOf(),
                )
            }
            is HomeUiEvent.VariantSelected -> {
                // A row tap in the variant dialog sets that variety's count
                // to one; the +/- stepper handles further adjustments.
                _state.update {
                    // The count is overwritten, not added to: a variety already at 3 goes back to
                    // 1 when its row is tapped again.
                    it.copy(
                        variantCounts = (it.variantCounts + (event.varietyId to 1)).toImmutableMap(),
                    )
                }
            }
            is HomeUiEvent.IncrementVariant -> _state.update { snap ->
                val product = snap.variantDialogProduct ?: return@update snap
                // Uses the dialog's product, not the home rows; with no open dialog the state is
                // returned unchanged.
                val variety = product.varietyAttributes.firstOrNull { it.id == event.varietyId }
                // An unknown variety id has no ceiling; unlike whole products, the variety stock
                // is used as-is even when it is zero or below.
                val ceiling = variety?.existingNumber ?: Int.MAX_VALUE
                val current = snap.variantCounts[event.varietyId] ?: 0
                // coerceAtLeast(1) runs last, so the result is at least 1. Example: ceiling 0 and
                // current 0 gives 1, then 0, then 1.
                val next = (current + 1).coerceAtMost(ceiling).coerceAtLeast(1)
                snap.copy(
                    variantCounts = (snap.variantCounts + (event.varietyId to next)).toImmutableMap(),
                )
            }
            is HomeUiEvent.DecrementVariant -> _state.update { snap ->
                val current = snap.variantCounts[event.varietyId] ?: return@update snap
                // A variety at 1 stays at 1; removing it takes DeleteVariant.
                if (current <= 1) return@update snap
                snap.copy(
                    variantCounts = (snap.variantCounts + (event.varietyId to current - 1)).toImmutableMap(),
                )
            }
            is HomeUiEvent.DeleteVariant -> _state.update { snap ->
                snap.copy(
                    variantCounts = (snap.variantCounts - event.varietyId).toImmutableMap(),
                )
            }
            is HomeUiEvent.ToggleFavoriteClicked -> viewModelScope.launch {
                // Checked on every tap, so a token that expired since the screen opened also
                // routes to login.
                val token = sessionLocalDataSource.currentAccessToken()
                if (token.isNullOrBlank()) {
                    // Guests are sent to the Login screen instead.
                    _effect.send(
                        HomeUiEffect.NavigateToLogin,
                    )
                    return@launch
                }
                when (val result = toggleProductBookmarkUseCase(event.productId)) {
                    is AppResult.Success -> {
                        // The flag returned by the server, not a local inversion of the old value,
                        // drives the UI.
                        val updatedFlag = result.data.isBookmarked
                        _state.update { snap ->
                            val newOverrides = (snap.bookmarkOverrides + (event.productId to updatedFlag)).toImmutableMap()
                            // Reflect the new flag in the row tree so the heart
                            // swaps without waiting for a full home-page refetch.
                            val patchedSections = snap.sections.map { section ->
                                if (section is RichHomeSection.ProductRow) {
                                    // Only ProductRow sections are patched; every item with the
                                    // same id in every row gets the new flag.
                                    section.copy(
                                        items = section.items.map { item ->
                                            if (item.id == event.productId) item.copy(isBookmarked = updatedFlag) else item
                                        }.toImmutableList(),
                                    )
                                } else {
                                    section
                                }
                            }.toImmutableList()
                            // The override map is kept alongside the patched rows and is cleared
                            // on the next successful refresh.
                            snap.copy(
                                sections = patchedSections,
                                bookmarkOverrides = newOverrides,
                            )
                        }
                        _effect.send(
                            HomeUiEffect.ShowMessage(
                                if (updatedFlag) {
                                    R.string.fav_added
                                } else {
                                    R.string.fav_removed
                                },
                            ),
                        )
                    }
                    is AppResult.Failure -> {
                        // A failure with no message still sends ShowError, with an empty string.
                        _effect.send(HomeUiEffect.ShowError(result.error.message ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Maps a quick-access item's type title to its destination. Guest-only
     * checks apply to the cart and notifications; unmapped titles are ignored.
     */
    private suspend fun navigateQuickAccess(typeTitle: String?) {
        // Locale.ROOT keeps lower-casing independent of the device language, so "CART" matches
        // "cart"; a null title matches no branch and nothing happens.
        when (typeTitle?.lowercase(Locale.ROOT)) {
            "support" -> _effect.send(HomeUiEffect.NavigateToSupport)
            "favorites", "favorite", "favorite_market" -> _effect.send(HomeUiEffect.NavigateToFavorites)
            "product_category", "categories" -> _effect.send(HomeUiEffect.NavigateToCategories)
            "basket", "cart" -> navigateToCartOrLogin()
            "brands", "brand" -> _effect.send(HomeUiEffect.NavigateToBrands)
            "address", "addresses" -> _effect.send(HomeUiEffect.NavigateToAddresses)
            "marketslocation", "map" -> _effect.send(HomeUiEffect.NavigateToMarketsLocation)
            "orders" -> _effect.send(HomeUiEffect.NavigateToOrders)
            "search" -> _effect.send(HomeUiEffect.NavigateToSearch)
            "survey" -> _effect.send(HomeUiEffect.NavigateToSurvey)
            "wallet" -> _effect.send(HomeUiEffect.NavigateToWallet)
            "profile" -> _effect.send(HomeUiEffect.NavigateToEditProfile)
            "blog" -> _effect.send(HomeUiEffect.NavigateToBlogList(title = null))
            "rule", "rules" -> _effect.send(HomeUiEffect.NavigateToRules)
            "about", "about_us" -> _effect.send(HomeUiEffect.NavigateToAbout)
            "contact_us" -> _effect.send(HomeUiEffect.NavigateToContactUs)
            "introducing_friends" -> _effect.send(HomeUiEffect.NavigateToIntroduce)
            "announcements", "notifications" -> navigateToNotificationsOrLogin()
            "special_markets", "markets" -> _effect.send(HomeUiEffect.NavigateToMarketList)
        }
    }

    /**
     * Reads the token at call time rather than from the observed flow, so the decision uses the
     * current session.
     */
    private suspend fun navigateToCartOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (!token.isNullOrBlank()) {
            _effect.send(HomeUiEffect.NavigateToCart)
        } else {
            _effect.send(HomeUiEffect.NavigateToLogin)
        }
    }

    private suspend fun navigateToNotificationsOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (!token.isNullOrBlank()) {
            _effect.send(HomeUiEffect.NavigateToNotifications)
        } else {
            _effect.send(HomeUiEffect.NavigateToLogin)
        }
    }

    /**
     * Writes every selected variety with a positive count to the cart.
     * The upper 16 bits of a variety id are passed on as the service packet id.
     */
    private suspend fun persistVariantsToCart(
        product: HomeProduct,
        variantCounts: Map<Int, Int>,
    ) {
        // Entries with a count of zero or less, or whose id isn't among the product's varieties,
        // are skipped without error.
        variantCounts.forEach { (varietyId, count) ->
            if (count <= 0) return@forEach
            val variety = product.varietyAttributes.firstOrNull { it.id == varietyId } ?: return@forEach
            // Infix calls run left to right: (id and mask) shr 16. Example: 0x00030005 becomes
            // 0x00030000, then 3. shr keeps the sign bit, so ids with the top bit set give a
            // negative result.
            val servicePacketId = varietyId and 0xFFFF0000.toInt() shr 16
            // Same stock rule as whole products: zero or less means no limit.
            val ceiling = variety.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
            // A variety without its own image falls back to the product image.
            val imageUrl = variety.imageUrl ?: product.imageUrl
            val varietyPrice = variety.price
            val varietyFinal = variety.finalPrice
            // Example: price 1200 and final 1000 give 200; a final price above the price gives 0.
            val varietyDiscount = (varietyPrice - varietyFinal).coerceAtLeast(0L)
            val snapshot = CartProductSnapshot(
                title = product.title,
                imageUrl = imageUrl,
                price = varietyPrice,
                finalPrice = varietyFinal,
                discount = varietyDiscount,
                marketTitle = product.shopTitle,
            )
            // Each variety becomes its own cart line keyed by product id, derived id and variety
            // value; calls run one after another inside this coroutine.
            setCartItemCountUseCase(
                productId = product.id,
                varietyAttributeId = servicePacketId,
                varietyAttributeValue = variety.value,
                count = count,
                maxCount = ceiling,
                snapshot = snapshot,
            )
        }
    }

    /**
     * The use case result carries no rows; new sections arrive through the
     * observeHomeSectionsUseCase collector, so this only manages loading flags and errors.
     */
    private fun refresh(isInitial: Boolean) {
        viewModelScope.launch {
            // The flag that is set depends on isInitial, so the screen can tell a first load from
            // pull-to-refresh; any previous error is cleared up front.
            _state.update {
                if (isInitial) {
                    it.copy(isInitialLoading = true, errorMessage = null)
                } else {
                    it.copy(isRefreshing = true, errorMessage = null)
                }
            }
            when (val result = refreshHomePageUseCase()) {
                is AppResult.Success -> {
                    // Both flags are cleared on either outcome; success also drops the bookmark
                    // overrides recorded by favourite toggles.
                    _state.update {
                        it.copy(
                            isInitialLoading = false,
                            isRefreshing = false,
                            bookmarkOverrides = persistentMapOf(),
                        )
                    }
                }
                is AppResult.Failure -> {
                    _state.update {
                        it.copy(
                            isInitialLoading = false,
                            isRefreshing = false,
                            errorMessage = result.error.message,
                        )
                    }
                    // The error is both kept in state until DismissError and sent once as a
                    // message effect.
                    _effect.send(HomeUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    /**
     * Builds the cart snapshot of a [HomeProduct]'s display fields; the
     * discount never goes below zero.
     */
    private fun HomeProduct.toCartSnapshot(): CartProductSnapshot {
        // Example: price 500 and final 450 give a saved discount of 50; final 600 gives 0.
        val savedDiscount = (price - finalPrice).coerceAtLeast(0L)
        return CartProductSnapshot(
            title = title,
            imageUrl = imageUrl,
            price = price,
            finalPrice = finalPrice,
            discount = savedDiscount,
            marketTitle = shopTitle,
        )
    }

    /**
     * Sets the cart count of a product without varieties, with its stock
     * (or no limit when the stock is unknown) as the ceiling.
     */
    private suspend fun upsertCart(product: HomeProduct, count: Int) {
        // Only used for products without varieties; varieties go through persistVariantsToCart
        // with their own stock.
        val ceiling = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
        setCartItemCountUseCase(
            productId = product.id,
            count = count,
            maxCount = ceiling,
            snapshot = product.toCartSnapshot(),
        )
    }

    /**
     * Returns the first product with [productId] in the current product
     * rows, or `null` when it isn't on the Home page.
     */
    private fun findProductInSections(productId: Int): HomeProduct? {
        // The lazy sequence stops at the first match, so duplicates in later rows are never looked
        // at.
        return _state.value.sections
            .asSequence()
            .filterIsInstance<RichHomeSection.ProductRow>()
            .flatMap { it.items.asSequence() }
            .firstOrNull { it.id == productId }
    }
}
