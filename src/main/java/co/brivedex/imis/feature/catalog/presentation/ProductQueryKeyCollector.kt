/*
 * Turns each emitted CatalogUiState into a CatalogViewModel.ProductQueryKey and passes it
 * downstream, copying the filter, search and sort fields; a blank search query becomes null.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.flow.FlowCollector

class ProductQueryKeyCollector(private val downstream: FlowCollector<CatalogViewModel.ProductQueryKey>) : FlowCollector<CatalogUiState> {
    override suspend fun emit(value: CatalogUiState) {
        downstream.emit(CatalogViewModel.ProductQueryKey(
            categoryId = if (value.selectedSubCategoryIds.isNotEmpty()) {
                                // Any chosen subcategory drops the category id.
                                null
                            } else {
                                // Otherwise the filter's parent category wins: parent 7, selected
                                // 3 gives 7; no parent gives 3.
                                value.filterParentCategoryId ?: value.selectedCategoryId
                            },
            subCategoryIds = value.selectedSubCategoryIds,
            marketId = value.selectedMarketId,
            brandIds = value.selectedBrandIds,
            query = value.searchQuery.ifBlank { null },
            sortBy = value.selectedSort?.field,
            sortOrder = value.selectedSort?.order,
            minPrice = value.minPrice,
            maxPrice = value.maxPrice,
            inStockOnly = value.inStockOnly,
            selectedAttributes = value.selectedAttributes
        ))
    }
}
