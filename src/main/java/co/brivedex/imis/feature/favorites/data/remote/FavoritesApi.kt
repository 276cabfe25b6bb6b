/*
 * Retrofit declarations for the favorites endpoints: searchBookmarkedProducts posts a
 * ProductSearchRequestDto to shop/products/search, and toggleBookmark requests
 * shop/products/{id}/bookmark with the product id in the path. Both suspend and return Retrofit's
 * Response around an ApiEnvelope, so a non-2xx status reaches the caller as a response instead of
 * an exception.
 */
package co.brivedex.imis.feature.favorites.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto
import co.brivedex.imis.feature.favorites.data.remote.dto.ToggleBookmarkResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritesApi {
    /**
     * Product search used for the bookmarked products list.
     */
    @POST("shop/products/search")
    suspend fun searchBookmarkedProducts(@Body request: ProductSearchRequestDto): Response<ApiEnvelope<ProductSearchResponseDto>>
    /**
     * Toggles bookmark state for a product.
     */
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleBookmark(@Path("id") productId: Int): Response<ApiEnvelope<ToggleBookmarkResponseDto>>
}
