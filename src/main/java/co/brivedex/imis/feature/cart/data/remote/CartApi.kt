/*
 * Declares one Retrofit endpoint that posts the cart to shop/cart/details for checking, returning
 * the raw Response around an ApiEnvelope.
 */
package co.brivedex.imis.feature.cart.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CartApi {
    @POST("shop/cart/details")
    suspend fun getCartDetails(@Body request: CartDetailsRequestDto): Response<ApiEnvelope<CartDetailsResponseDto>>
}
