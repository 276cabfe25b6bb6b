/*
 * Describes every input the catalog screen can send to its view model: search text, category,
 * market and brand choices, sort, price, stock and attribute filters, show and dismiss pairs for
 * the sheets, cart and variant actions, and bookmark toggles. Each case carries only the data its
 * handler needs.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.product.Product

/**
 * Inputs to the catalog screen, one case per branch of [CatalogViewModel.onEvent].
 */
sealed interface CatalogUiEvent {
    data class QueryChanged(val value: String) : CatalogUiEvent
    data class InitialQuerySet(val value: String) : CatalogUiEvent

    /** A null id clears the category, as the "all" chip does. */
    data class CategorySelected(val categoryId: Int?) : CatalogUiEvent
    data class MarketSelected(val marketId: Int?) : CatalogUiEvent
    data class BrandSelected(val brandId: Int?) : CatalogUiEvent
    data class BrandToggled(val brandId: Int) : CatalogUiEvent

    data class SortSelected(val sort: SortOption) : CatalogUiEvent
    /**
     * Either bound may be null for no bound. The price sheet sends digit-only text parsed with
     * toLongOrNull, so a blank field, or one too long for a Long, arrives as null.
     */
    data class PriceRangeChanged(val min: Long?, val max: Long?) : CatalogUiEvent
    data class InStockToggled(val enabled: Boolean) : CatalogUiEvent
    data class LatestToggled(val enabled: Boolean) : CatalogUiEvent

    /**
     * Each sheet's visibility is held in state. The screen draws a sheet while its flag is set and
     * sends the matching Dismiss event when the sheet is swiped away.
     */
    data object ShowSort : CatalogUiEvent
    data object DismissSort : CatalogUiEvent
    data object ShowFilter : CatalogUiEvent
    data object DismissFilter : CatalogUiEvent
    data object ShowCategorySheet : CatalogUiEvent
    data object DismissCategorySheet : CatalogUiEvent
    data object ShowSubCategorySheet : CatalogUiEvent
    data object DismissSubCategorySheet : CatalogUiEvent
    data object ShowBrandSheet : CatalogUiEvent
    data object DismissBrandSheet : CatalogUiEvent
    data object ShowPriceSheet : CatalogUiEvent
    data object DismissPriceSheet : CatalogUiEvent

    data class ShowAttributeSheet(val attributeId: Int) : CatalogUiEvent
    data object DismissAttributeSheet : CatalogUiEvent
    data class AttributeValueToggled(val attributeId: Int, val value: String) : CatalogUiEvent

    data class FilterParentCategorySelected(val categoryId: Int?) : CatalogUiEvent
    data class SubCategoryToggled(val categoryId: Int) : CatalogUiEvent
    data object ClearFilters : CatalogUiEvent

    data class ProductClicked(val productId: Int) : CatalogUiEvent
    data object DismissError : CatalogUiEvent

    data object CartClicked : CatalogUiEvent
    data object ProceedToCheckoutClicked : CatalogUiEvent
    /**
     * Carries the whole product so the handler can open the variant sheet at once when the product
     * has variety attributes, or load it first otherwise. Increment also needs the product, for
     * its stock cap; decrement and remove need only the id.
     */
    data class AddToCartClicked(val product: Product) : CatalogUiEvent
    data class IncrementProductInCart(val product: Product) : CatalogUiEvent
    data class DecrementProductInCart(val productId: Int) : CatalogUiEvent
    data class RemoveProductFromCart(val productId: Int) : CatalogUiEvent

    data object DismissVariantDialog : CatalogUiEvent

    /** [varietyId] is the packed id of a variant sheet line (see packedVarietyId). */
    data class VariantSelected(val varietyId: Int) : CatalogUiEvent
    data class IncrementVariant(val varietyId: Int) : CatalogUiEvent
    data class DecrementVariant(val varietyId: Int) : CatalogUiEvent
    data class DeleteVariant(val varietyId: Int) : CatalogUiEvent

    data class ToggleFavoriteClicked(val productId: Int) : CatalogUiEvent
}
