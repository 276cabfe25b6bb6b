/*
 * Declares the Retrofit catalog endpoints: brand listing, product-group search, product search and
 * product details all go out as POST with a JSON body, while the bookmark call is a GET keyed by
 * product id.
 */
package co.brivedex.imis.feature.catalog.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.catalog.data.remote.dto.BookmarkResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryGroupResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each method is a suspend function, so callers suspend until the call completes. Every result
 * comes as a Retrofit Response<ApiEnvelope<T>>, T being the endpoint's response DTO.
 */
interface CatalogApi {
    @POST("shop/brands")
    suspend fun getBrands(@Body requestDto: BrandListRequestDto): Response<ApiEnvelope<BrandListResponseDto>>
    @POST("shop/product-groups/search")
    suspend fun searchProductGroups(@Body requestDto: CategorySearchRequestDto): Response<ApiEnvelope<CategoryGroupResponseDto>>
    /**
     * Unlike the other calls this sends no body; the product id fills the {id} path segment and
     * the reply decodes as BookmarkResponseDto.
     */
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleBookmark(@Path("id") id: Int): Response<ApiEnvelope<BookmarkResponseDto>>
    @POST("shop/products/search")
    suspend fun searchProducts(@Body requestDto: ProductSearchRequestDto): Response<ApiEnvelope<ProductSearchResponseDto>>
    /**
     * Product details are also a POST, so the product is named in the request body rather than in
     * the path as with the bookmark call.
     */
    @POST("shop/products/details")
    suspend fun getProductDetails(@Body requestDto: CatalogProductDetailRequestDto): Response<ApiEnvelope<CatalogProductDetailResponseDto>>
}
