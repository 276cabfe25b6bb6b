package co.brivedex.imis.feature.checkout.data.remote;

import app.dispatch.NetworkResponse;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderRequestDto;
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderResponseDto;
import co.brivedex.imis.feature.checkout.data.remote.dto.SendingMethodDto;

import http.Body;
import http.GetRequest;
import http.PostRequest;

import coroutines.Continuation;

import java.util.List;

/** The endpoints the checkout flow needs. */
public interface CheckoutApi {

    /** `shop/orders/save` — saves the order. */
    @PostRequest("shop/orders/save")
    Object saveOrder(
            @Body SaveOrderRequestDto request,
            Continuation<? super NetworkResponse<ApiEnvelope<SaveOrderResponseDto>>> continuation);

    /** `shop/sending-methods` — the available sending methods. */
    @GetRequest("shop/sending-methods")
    Object getSendingMethods(Continuation<? super NetworkResponse<ApiEnvelope<List<SendingMethodDto>>>> continuation);
}
