/*
 * Loads catalog products page by page for Paging 3. load builds each request from the page key and
 * the fixed constructor filters, then unwraps the response envelope and maps each product summary
 * to Product. It takes the previous and next keys from the server's pagination block.
 * buildBasicFilters folds the filter arguments into one filters object, or into null when none
 * apply. getRefreshKey picks the page nearest the scroll anchor on refresh. The filters are
 * immutable fields, so a changed filter needs a new source instance.
 */
package co.brivedex.imis.feature.catalog.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterItemDto
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterWrapperDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductBasicFiltersDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterBooleanDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterValueDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductPriceFilterDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter

/**
 * Paging 3 source that loads products from the catalog search endpoint.
 *
 * Loading strategy:
 *   - send the page key, a page size of 10, the query, the sort field/order
 *     and the basic filters built from the constructor arguments;
 *   - read `paginateForProducts.currentPage / lastPage` to decide whether a
 *     next page exists.
 *
 * Errors are mapped through [NetworkErrorMapper] and surfaced via
 * [PagingSource.LoadResult.Error].
 */
class ProductPagingSource(
    private val api: CatalogApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val categoryId: Int? = null,
    private val subCategoryIds: List<Int> = emptyList(),
    private val marketId: Int? = null,
    private val brandIds: List<Int> = emptyList(),
    private val query: String? = null,
    private val sortBy: String? = null,
    private val sortOrder: String? = null,
    private val minPrice: Long? = null,
    private val maxPrice: Long? = null,
    private val inStockOnly: Boolean = false,
    private val selectedAttributes: List<SelectedAttributeFilter> = emptyList(),
) : PagingSource<Int, Product>() {

    /**
     * Exceptions thrown inside, from the call or the mapping, are caught by runCatching and
     * converted through errorMapper. Envelope failures skip the mapper and return their own load
     * error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return runCatching {
            // A null key marks the initial load, so keys are 1-based and start at page 1.
            val page = params.key ?: 1
            val response = api.searchProducts(
                requestDto = ProductSearchRequestDto(
                    page,
                    PAGE_SIZE,
                    query ?: "",
                    1,
                    1,
                    sortBy ?: DEFAULT_SORT_FIELD,
                    sortOrder ?: DEFAULT_SORT_ORDER,
                    buildBasicFilters(),
                    // Product type 1 is sent only inside a category or
                    // subcategory context; otherwise it is omitted.
                    if (categoryId != null || subCategoryIds.isNotEmpty()) 1 else null,
                ),
            )
            // runCatching is inline, so this return leaves load itself and no Page is built for a
            // failed envelope.
            val dto = when (val result = envelopeReader.readResults(response)) {
                is AppResult.Failure -> return result.toPagingLoadError()
                is AppResult.Success -> result.data
            }
            val products = dto.products.orEmpty().map { it.toDomain() }
            val status = dto.paginateForProducts
            // Without a pagination block, current falls back to the requested page and last to 1.
            // For example, page 3 with no status gives current 3 and last 1, so nextKey is null
            // and the list ends.
            val current = status?.currentPage ?: page
            val last = status?.lastPage ?: 1
            // prevKey comes from the requested page, but nextKey comes from the server's
            // currentPage. For example, currentPage 2 and lastPage 5 give nextKey 3, and page 1
            // never gets a prevKey.
            LoadResult.Page(
                data = products,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (current < last) current + 1 else null,
            )
        }.getOrElse { it.toPagingLoadError(errorMapper) }
    }

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        // With no anchor yet, null makes the refresh load with a null key, which load treats as
        // page 1.
        val anchor = state.anchorPosition ?: return null
        // The refresh key is the key of the page nearest the anchor. A prevKey of 2 gives 3; on
        // the first page prevKey is null, so a nextKey of 2 gives 1.
        return state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    private fun buildBasicFilters(): ProductBasicFiltersDto? {
        // A non-empty subCategoryIds wins over categoryId. The category is sent as a one-item list
        // only when no subcategories are given.
        val subCats = when {
            subCategoryIds.isNotEmpty() -> ProductFilterValueDto(1, "multi", subCategoryIds, "specific")
            categoryId != null -> ProductFilterValueDto(1, "multi", listOf(categoryId), "specific")
            else -> null
        }
        val market = marketId?.let { ProductFilterValueDto(1, "multi", listOf(it), "specific") }
        val brand = if (brandIds.isNotEmpty()) ProductFilterValueDto(1, "multi", brandIds, "multi") else null
        val price = if (minPrice != null || maxPrice != null) {
            // A missing bound becomes 0 or Long.MAX_VALUE. So minPrice 5000 alone sends [5000,
            // Long.MAX_VALUE].
            ProductPriceFilterDto(values = listOf(minPrice ?: 0L, maxPrice ?: Long.MAX_VALUE))
        } else null
        // false adds nothing here, so no availability filter is sent at all.
        val available = if (inStockOnly) ProductFilterBooleanDto(1, "more_than", listOf(1)) else null
        // Dynamic attribute selections are nested under a single wrapper
        // inside the basic filters.
        val attributes = if (selectedAttributes.isNotEmpty()) {
            AttributeFilterWrapperDto(
                values = selectedAttributes.map {
                    // Each selection passes on its id and its values list as they stand.
                    AttributeFilterItemDto(id = it.id, value = it.values)
                },
            )
        } else null
        // When every filter is null, the request gets null instead of an object holding only null
        // fields.
        return if (subCats == null && market == null && brand == null &&
            price == null && available == null && attributes == null
        ) {
            null
        } else {
            ProductBasicFiltersDto(
                subCategories = subCats,
                market = market,
                brand = brand,
                price = price,
                available = available,
                productAttributes = attributes,
            )
        }
    }

    private companion object {
        /**
         * Every request sends this fixed size, not params.loadSize.
         */
        const val PAGE_SIZE = 10
        // Default sort used when none is given.
        const val DEFAULT_SORT_FIELD = "priority"
        /**
         * The two defaults apply separately, so a sortBy with no sortOrder still sorts ascending.
         */
        const val DEFAULT_SORT_ORDER = "ASC"
    }
}
