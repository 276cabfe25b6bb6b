package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.flow.FlowCollector

class CatalogViewModelSpecialMap1Collector(private val downstream: FlowCollector<CatalogViewModel.ProductQueryKey>) : FlowCollector<CatalogUiState> {
    override suspend fun emit(value: CatalogUiState) {
        val state = value
        // A key is emitted for every upstream state, and repeated identical keys are not filtered
        // here.
        downstream.emit(CatalogViewModel.ProductQueryKey(
            categoryId = if (state.selectedSubCategoryIds.isNotEmpty()) {
                                // Selected subcategories take precedence, so the category id is
                                // dropped and only subcategory ids filter.
                                null
                            } else {
                                // The filter's parent category wins over the selected category.
                                state.filterParentCategoryId ?: state.selectedCategoryId
                            },
            subCategoryIds = state.selectedSubCategoryIds,
            marketId = state.selectedMarketId,
            brandIds = state.selectedBrandIds,
            query = state.searchQuery.ifBlank { null },
            sortBy = state.selectedSort?.field,
            sortOrder = state.selectedSort?.order,
            minPrice = state.minPrice,
            maxPrice = state.maxPrice,
            inStockOnly = state.inStockOnly,
            selectedAttributes = state.selectedAttributes
        ))
    }
}
