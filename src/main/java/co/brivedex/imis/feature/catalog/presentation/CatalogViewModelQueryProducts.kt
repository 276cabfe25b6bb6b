/*
 * Turns one product query key into the paged product stream and forwards its pages to the given
 * collector, suspending until that stream completes.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun CatalogViewModel.queryProducts(collector: FlowCollector<PagingData<Product>>, key: CatalogViewModel.ProductQueryKey) {
    // Some key fields go under different parameter names: marketId as sellerId, sortBy as sort,
    // sortOrder as type and inStockOnly as inStock.
    collector.emitAll(getProductsUseCase(
        categoryId = key.categoryId,
        subCategoryIds = key.subCategoryIds,
        sellerId = key.marketId,
        brandIds = key.brandIds,
        query = key.query,
        sort = key.sortBy,
        type = key.sortOrder,
        minPrice = key.minPrice,
        maxPrice = key.maxPrice,
        inStock = key.inStockOnly,
        selectedAttributes = key.selectedAttributes
    ))
}
