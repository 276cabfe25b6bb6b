package co.brivedex.imis.feature.home.presentation

/**
 * Inputs from the Home screen to [HomeViewModel]. Product, variety, market and post ids are the
 * server ids; variety ids are the packed ids of the product's varieties.
 */
sealed interface HomeUiEvent {
    data object Refresh : HomeUiEvent
    data object DismissError : HomeUiEvent

    data class ProductClicked(val productId: Int) : HomeUiEvent
    data class MarketClicked(val marketId: Int) : HomeUiEvent
    data class BlogPostClicked(val postId: Int) : HomeUiEvent
    data class CategoryClicked(val categoryId: Int, val title: String? = null) : HomeUiEvent
    data class BrandClicked(val brandId: Int) : HomeUiEvent

    /** A quick-access tile; [typeTitle] picks the destination. */
    data class QuickItemClicked(val typeTitle: String?) : HomeUiEvent

    /**
     * A banner tap, by the kind of item the banner points to. [itemId] is the raw id or link the
     * banner carries; [legacyTitle] is the banner's own label, when it has one.
     */
    sealed interface BannerTapped : HomeUiEvent {
        data class Category(val itemId: String, val legacyTitle: String? = null) : BannerTapped
        data class SpecialMarket(val title: String, val legacyTitle: String? = null) : BannerTapped
        data class Product(val itemId: String, val legacyTitle: String? = null) : BannerTapped
        data class Blog(val itemId: String, val legacyTitle: String? = null) : BannerTapped
        data class External(val itemId: String, val legacyTitle: String? = null) : BannerTapped
        data object Unknown : BannerTapped
    }

    data class SeeAllProductsClicked(val categoryId: Int? = null) : HomeUiEvent
    data object SeeAllMarketsClicked : HomeUiEvent
    data object SeeAllBrandsClicked : HomeUiEvent
    data class SeeAllBlogPostsClicked(val sectionTitle: String?, val categoryId: Int?) : HomeUiEvent

    data object SearchClicked : HomeUiEvent
    data object CartClicked : HomeUiEvent
    data object NotificationsClicked : HomeUiEvent

    data class AddToCartClicked(val productId: Int) : HomeUiEvent
    data class IncrementProductInCart(val productId: Int) : HomeUiEvent
    data class DecrementProductInCart(val productId: Int) : HomeUiEvent
    data class RemoveProductFromCart(val productId: Int) : HomeUiEvent
    data class ToggleFavoriteClicked(val productId: Int) : HomeUiEvent

    data object DismissVariantDialog : HomeUiEvent
    data class VariantSelected(val varietyId: Int) : HomeUiEvent
    data class IncrementVariant(val varietyId: Int) : HomeUiEvent
    data class DecrementVariant(val varietyId: Int) : HomeUiEvent
    data class DeleteVariant(val varietyId: Int) : HomeUiEvent
    data object ProceedToCheckoutClicked : HomeUiEvent
}
