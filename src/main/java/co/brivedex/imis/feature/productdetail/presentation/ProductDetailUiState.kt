package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.model.product.allowsPurchase
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class ProductDetailUiState(
    val product: Product? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    /**
     * The `attributeId` + `value` pair of the currently-selected
     * variety. `null` until a variety is selected.
     */
    val selectedVarietyAttributeId: Int? = null,
    val selectedVarietyAttributeValue: String? = null,
    /**
     * True while the current product is being added to the cart.
     */
    val isAddingToCart: Boolean = false,
    /**
     * True while a bookmark toggle is in flight for the current product.
     */
    val isTogglingBookmark: Boolean = false,
    /**
     * The cart quantity for *this* product. 0 when the product is not
     * currently in the cart.
     */
    val cartQuantity: Int = 0,
    /**
     * Total cart count across all products.
     */
    val totalCartCount: Int = 0,
    /**
     * productId -> cart quantity.
     */
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    /**
     * productId -> forced bookmark state.
     */
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
) {
    /**
     * The variety row matching the current selection, or `null`
     * when nothing is selected or no variety matches.
     */
    val selectedVariety: ProductVariety?
        get() {
            // A selection whose pair matches no row of this product yields null, so the display
            // values fall back to the product's own fields.
            val p = product ?: return null
            val attrId = selectedVarietyAttributeId ?: return null
            val value = selectedVarietyAttributeValue ?: return null
            return p.varietyAttributes.firstOrNull { it.attributeId == attrId && it.value == value }
        }

    /** Price to show — variety price when selected, else base. */
    val displayPrice: Long
        get() = selectedVariety?.price ?: product?.price ?: 0L
    /**
     * Each display value prefers the selected variety, then the product, then zero or false when
     * no product is loaded.
     */
    val displayDiscount: Long
        get() = selectedVariety?.discount ?: product?.discount ?: 0L
    val displayFinalPrice: Long
        get() = selectedVariety?.finalPrice ?: product?.finalPrice ?: 0L
    val displayStock: Int
        get() = selectedVariety?.existingNumber ?: product?.existingNumber ?: 0
    /**
     * Only an explicit marketIsOpen of false closes the market; with no product, displayAvailable
     * is false, so canModifyCart is still false.
     */
    val displayAvailable: Boolean
        get() = selectedVariety?.isAvailable ?: product?.isAvailable ?: false

    /** Can the cart be changed? Requires an open market, availability and a purchasable price. */
    val canModifyCart: Boolean get() = isMarketOpen && displayAvailable && allowsPurchase(product?.priceOverride, displayFinalPrice)
    /**
     * A null product or a null bookmark flag counts as not bookmarked.
     */
    val isBookmarked: Boolean get() = product?.isBookmarked == true

    /** True when the cart already contains this product. */
    val isInCart: Boolean get() = cartQuantity > 0

    /** True unless the product's market is closed. */
    val isMarketOpen: Boolean get() = product?.marketIsOpen != false
}
