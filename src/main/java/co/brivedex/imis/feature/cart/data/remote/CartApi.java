/*
 * Declares one HTTP POST call to shop/cart/details that sends a CartDetailsRequestDto as the body.
 * It takes a coroutine Continuation and resolves to a Response that wraps an ApiEnvelope of
 * CartDetailsResponseDto.
 */
package co.brivedex.imis.feature.cart.data.remote;

import httpclient.Response;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto;
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto;

import httpannotation.Body;
import httpannotation.POST;

import coroutines.Continuation;

public interface CartApi {
    @POST("shop/cart/details")
    Object getCartDetails(
            @Body CartDetailsRequestDto request,
            Continuation<? super Response<ApiEnvelope<CartDetailsResponseDto>>> continuation
    );
}
