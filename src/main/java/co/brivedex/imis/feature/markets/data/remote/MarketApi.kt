/*
 * Declares the Retrofit endpoints for the markets feature: favorite markets, searches over
 * markets, products and product groups, one market's details and comments, favorite toggling and
 * comment posting. Each call is a suspend function that returns the raw Retrofit Response wrapping
 * an ApiEnvelope. Callers must therefore check the HTTP status and unwrap the envelope themselves.
 * Searches and comment reads send a request DTO as the POST body. Calls about a single market put
 * its id in the path instead.
 */
package co.brivedex.imis.feature.markets.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDetailResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketFavoritesResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketToggleFavoriteResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.SendMarketCommentRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MarketApi {
    @GET("shop/markets/favorites")
    suspend fun getFavoriteMarkets(): Response<ApiEnvelope<MarketFavoritesResponseDto>>

    @POST("shop/markets/search")
    suspend fun searchMarkets(
        @Body dto: MarketSearchRequestDto,
    ): Response<ApiEnvelope<MarketSearchResponseDto>>

    @POST("shop/products/search")
    suspend fun searchMarketProducts(
        @Body dto: MarketProductsSearchRequestDto,
    ): Response<ApiEnvelope<MarketProductsSearchResponseDto>>

    /**
     * The Int id fills the {id} segment, so 42 requests shop/markets/42/details.
     */
    @GET("shop/markets/{id}/details")
    suspend fun getMarketById(
        @Path("id") marketId: Int,
    ): Response<ApiEnvelope<MarketDetailResponseDto>>

    @POST("shop/markets/comments")
    suspend fun getMarketComments(
        @Body dto: MarketCommentsRequestDto,
    ): Response<ApiEnvelope<MarketCommentsResponseDto>>

    /**
     * The default argument lets Kotlin callers omit the body, in which case a DTO built from its
     * own defaults is sent.
     */
    @POST("shop/product-groups/search")
    suspend fun getMarketGroups(
        @Body dto: MarketGroupSearchRequestDto = MarketGroupSearchRequestDto(),
    ): Response<ApiEnvelope<MarketGroupSearchResponseDto>>

    /**
     * Uses the same id-in-path form as getMarketById, but the reply is typed
     * MarketToggleFavoriteResponseDto.
     */
    @GET("shop/markets/{id}/favorite")
    suspend fun toggleFavoriteMarket(
        @Path("id") marketId: Int,
    ): Response<ApiEnvelope<MarketToggleFavoriteResponseDto>>

    /**
     * The envelope is typed with Unit, so no payload is read from a successful reply.
     */
    @POST("shop/markets/send-comment")
    suspend fun sendMarketComment(
        @Body dto: SendMarketCommentRequestDto,
    ): Response<ApiEnvelope<Unit>>
}
