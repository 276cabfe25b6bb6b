/*
 * Declares the catalog data contract: one paged product stream shaped by optional filters, plus
 * suspend lookups for brands, categories, sub-categories with attribute definitions, a single
 * product and a bookmark toggle, each returning an AppResult. Each use case in this package
 * forwards to exactly one of these methods.
 */
package co.brivedex.imis.feature.catalog.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import androidx.paging.PagingData
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import kotlinx.coroutines.flow.Flow

interface CatalogRepository {
    /**
     * Not a suspend function, so it returns a Flow without suspending the caller. Every argument has
     * a default, so callers name only the filters they set.
     */
    fun getProductsPager(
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
    ): Flow<PagingData<Product>>

    suspend fun getBrands(): AppResult<List<Brand>>

    /**
     * A null parentId is what callers pass when they leave it out, as GetCategoriesUseCase does by
     * default.
     */
    suspend fun getCategories(parentId: Int? = null): AppResult<List<Category>>

    /**
     * One call returns both lists, sub-categories first and attribute definitions second.
     */
    suspend fun getSubCategoriesWithAttributes(categoryId: Int): AppResult<Pair<List<Category>, List<ProductAttributeDef>>>

    suspend fun getProductForVariants(productId: Int): AppResult<Product>

    /**
     * Since this toggles rather than sets, the caller learns the new bookmark state only from the
     * returned BookmarkToggleResult.
     */
    suspend fun toggleBookmark(productId: Int): AppResult<BookmarkToggleResult>
}
