/*
 * Reads catalog data (brands, category trees, product pages, product details and bookmarks) from
 * CatalogApi and turns it into domain models. Each suspend call runs its request through
 * SafeApiCaller, maps the success payload and passes a Failure through unchanged. The product list
 * uses Jetpack Paging instead, and is the only code here that hands envelopeReader and errorMapper
 * on. The class holds no mutable state, so its calls may run in any order.
 */
package co.brivedex.imis.feature.catalog.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.catalog.data.mapper.toDomainProduct
import co.brivedex.imis.feature.catalog.data.paging.ProductPagingSource
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductAttributeDefDto
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

class DefaultCatalogRepository(
    private val api: CatalogApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : CatalogRepository {

    /**
     * Requests only page 1 with 100 per page, so any brands past the first 100 are not returned. A
     * missing brand list becomes an empty list, a null title becomes "" and a null product count
     * becomes 0.
     */
    override suspend fun getBrands(): AppResult<List<Brand>> =
        when (val result = safeApiCaller.envelope {
            api.getBrands(
                BrandListRequestDto(
                    perPage = 100,
                    page = 1
                )
            )
        }) {
            is AppResult.Success ->
                AppResult.Success(result.data.brands.orEmpty().map { dto ->
                    Brand(
                        id = dto.id,
                        title = dto.title.orEmpty(),
                        logo = dto.logo,
                        cover = dto.cover,
                        productsCount = dto.productsCount ?: 0,
                        description = dto.description
                    )
                })

            is AppResult.Failure -> result
        }

    override suspend fun getCategories(parentId: Int?): AppResult<List<Category>> =
        when (val result = safeApiCaller.envelope {
            api.searchProductGroups(
                CategorySearchRequestDto(
                    "",
                    perPage = 1000,
                    page = 1,
                    loadGroup = 1,
                    groupDepth = 1,
                    calcDistance = 0,
                    parentId = parentId ?: 0,
                )
            )
        }) {
            is AppResult.Success -> {
                // A response without a parent group or its children yields an empty Success, not a
                // Failure.
                val parentGroup = result.data.parentGroup
                AppResult.Success(parentGroup?.children?.map { it.toDomain() }.orEmpty())
            }

            is AppResult.Failure -> result
        }

    /**
     * The factory lambda captures the filter arguments, so every PagingSource the Pager creates
     * after an invalidation reuses the same filters. Different filters need a new call and a new
     * Flow. sellerId is passed on as marketId.
     */
    override fun getProductsPager(
        categoryId: Int?,
        subCategoryIds: List<Int>,
        sellerId: Int?,
        brandIds: List<Int>,
        query: String?,
        sortBy: String?,
        sortOrder: String?,
        minPrice: Long?,
        maxPrice: Long?,
        inStockOnly: Boolean,
        selectedAttributes: List<SelectedAttributeFilter>,
    ): Flow<PagingData<Product>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            initialLoadSize = 50,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ProductPagingSource(
                api = api,
                envelopeReader = envelopeReader,
                errorMapper = errorMapper,
                categoryId = categoryId,
                subCategoryIds = subCategoryIds,
                marketId = sellerId,
                brandIds = brandIds,
                query = query,
                sortBy = sortBy,
                sortOrder = sortOrder,
                minPrice = minPrice,
                maxPrice = maxPrice,
                inStockOnly = inStockOnly,
                selectedAttributes = selectedAttributes
            )
        }
    ).flow

    /**
     * The product field may be absent, so it goes to mapOrEmptyBody with the mapper rather than
     * being unwrapped here.
     */
    override suspend fun getProductForVariants(productId: Int): AppResult<Product> =
        when (val result = safeApiCaller.envelope {
            api.getProductDetails(
                CatalogProductDetailRequestDto(id = productId)
            )
        }) {
            is AppResult.Success -> mapOrEmptyBody(result.data.product) { it.toDomainProduct() }
            is AppResult.Failure -> result
        }

    /**
     * Unlike getCategories, this sets loadAllChildrenFlat and reads allChildren, which returns the
     * parent's subcategories as one flat list. It also reads the parent's attribute definitions
     * from the same response. loadProducts = 0 requests no products. If the parent group is
     * missing, both lists in the pair are empty.
     */
    override suspend fun getSubCategoriesWithAttributes(
        parentId: Int
    ): AppResult<Pair<List<Category>, List<ProductAttributeDef>>> =
        when (val result = safeApiCaller.envelope {
            api.searchProductGroups(
                CategorySearchRequestDto(
                    perPage = 100,
                    page = 1,
                    loadGroup = 1,
                    calcDistance = 0,
                    parentId = parentId,
                    loadAllChildrenFlat = 1,
                    loadProducts = 0,
                )
            )
        }) {
            is AppResult.Success -> {
                val parentGroup = result.data.parentGroup
                AppResult.Success(
                    Pair(
                        parentGroup?.allChildren?.map { it.toDomain() }.orEmpty(),
                        result.data.parentGroup?.attributes?.map { it.toDomain() }.orEmpty(),
                    )
                )
            }
            is AppResult.Failure -> result
        }

    /**
     * The response carries both a payload and a message. A null isBookmarked counts as false.
     */
    override suspend fun toggleBookmark(productId: Int): AppResult<BookmarkToggleResult> =
        when (val result = safeApiCaller.envelopeWithMessage {
            api.toggleBookmark(productId)
        }) {
            is AppResult.Success -> AppResult.Success(
                BookmarkToggleResult(
                    isBookmarked = result.data.data.isBookmarked == true,
                    message = result.data.message,
                )
            )

            is AppResult.Failure -> result
        }

    /**
     * Each field picks the first non-null source. name wins over title, so name = null with title
     * = "Shoes" gives "Shoes", and both null gives "". cover wins over image, and
     * directProductsCount wins over productsCount. A null id becomes 0. Children are mapped
     * recursively into an immutable list, with null children giving an empty one.
     */
    private fun CategoryDto.toDomain(): Category = Category(
        id = id ?: 0,
        title = name ?: title.orEmpty(),
        imageUrl = cover ?: image,
        parentId = parentId,
        children = children?.map { it.toDomain() }.orEmpty().toImmutableList(),
        directChildrenCount = directChildrenCount,
        productsCount = directProductsCount ?: productsCount,
    )

    /**
     * A null name becomes "" and null values become an empty list. id is copied as it is.
     */
    private fun ProductAttributeDefDto.toDomain(): ProductAttributeDef = ProductAttributeDef(
        id = id,
        name = name.orEmpty(),
        values = values.orEmpty(),
    )

    private companion object {
        // Sets only the page size of later loads. The first load asks for 50 items, which is five
        // pages of 10, and with placeholders off the list grows only as pages arrive.
        const val PAGE_SIZE = 10
    }
}
