/*
 * Exposes the repository's paged product stream as a callable use case, and returns the Flow of
 * PagingData it gets back without transforming it.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.Flow

class GetProductsUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * The parameters and defaults match getProductsPager one for one and are passed by name.
     * Reordering either list therefore cannot swap same-typed values such as minPrice and maxPrice
     * or categoryId and sellerId. A new filter must be added here and in the repository.
     */
    operator fun invoke(
        categoryId: Int? = null,
        subCategoryIds: List<Int> = emptyList(),
        sellerId: Int? = null,
        brandIds: List<Int> = emptyList(),
        query: String? = null,
        sort: String? = null,
        type: String? = null,
        minPrice: Long? = null,
        maxPrice: Long? = null,
        inStock: Boolean = false,
        selectedAttributes: List<SelectedAttributeFilter> = emptyList(),
    ): Flow<PagingData<Product>> = repository.getProductsPager(
      categoryId = categoryId,
      subCategoryIds = subCategoryIds,
        sellerId = sellerId,
        brandIds = brandIds,
      query = query,
      sort = sort,
      type = type,
      minPrice = minPrice,
      maxPrice = maxPrice,
      inStock = inStock,
      selectedAttributes = selectedAttributes,
  )
}
