package co.brivedex.imis.feature.catalog.presentation

import androidx.compose.runtime.Stable
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

@Stable
data class CatalogUiState(
    val categories: ImmutableList<Category> = persistentListOf(),
    val selectedCategoryId: Int? = null,
    /** Currently selected market. */
    val selectedMarketId: Int? = null,
    // Multi-select for the filter sheet. Empty = no selection.
    val selectedBrandIds: ImmutableList<Int> = persistentListOf(),
    val query: String = "",
    /** The search query that has actually been applied. */
    val searchQuery: String = "",
    val selectedSort: SortOption? = null,
    val sortOptions: ImmutableList<SortOption> = persistentListOf(),
    val minPrice: Long? = null,
    val maxPrice: Long? = null,
    val inStockOnly: Boolean = false,
    val latestOnly: Boolean = false,
    val isCategoriesLoading: Boolean = false,
    val brands: ImmutableList<Brand> = persistentListOf(),
    val isBrandsLoading: Boolean = false,
    val error: String? = null,
    val showSortSheet: Boolean = false,
    val showFilterSheet: Boolean = false,
    val showCategorySheet: Boolean = false,
    val showSubCategorySheet: Boolean = false,
    val showBrandSheet: Boolean = false,
    val showPriceSheet: Boolean = false,
    val openAttributeSheetId: Int? = null,
    /** Parent category for the sub-category (filter) sheet. */
    val filterParentCategoryId: Int? = null,
    /** Sub-categories of [filterParentCategoryId], for the sub-category sheet. */
    val filterSubCategories: ImmutableList<Category> = persistentListOf(),
    val isSubCategoriesLoading: Boolean = false,
    /** Attribute definitions of the browsed category. */
    val attributeDefinitions: ImmutableList<ProductAttributeDef> = persistentListOf(),
    val selectedSubCategoryIds: ImmutableList<Int> = persistentListOf(),
    val selectedAttributes: ImmutableList<SelectedAttributeFilter> = persistentListOf(),
    // Cart quantity per product.
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val cartCount: Int = 0,
    // Bookmark states overriding the products' own values.
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
    val variantDialogProduct: Product? = null,
    /** variationId → cart quantity, for the inline quantity in the variation sheet. */
    val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val isVariantSheetLoading: Boolean = false,
) {
    /** True when any advanced filter narrows the grid. */
    val hasActiveFilter: Boolean
        get() = selectedBrandIds.isNotEmpty() ||
            minPrice != null || maxPrice != null || inStockOnly ||
            selectedSubCategoryIds.isNotEmpty() || selectedAttributes.isNotEmpty()
}
