/*
 * Retrofit endpoints for the home page sections and a product bookmark toggle, each returning a
 * Response around ApiEnvelope.
 */
package co.brivedex.imis.feature.home.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.home.data.remote.dto.BookmarkResponseDto
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeApi {
    @GET("application/home")
    suspend fun getHomePage(): Response<ApiEnvelope<List<HomeSectionDto>>>
    /**
     * Same path as FavoritesApi.toggleBookmark, but decoded into BookmarkResponseDto; id fills
     * {id}.
     */
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleBookmark(@Path("id") id: Int): Response<ApiEnvelope<BookmarkResponseDto>>
}
