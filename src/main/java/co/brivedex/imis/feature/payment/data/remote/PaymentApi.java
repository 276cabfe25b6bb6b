/*
 * Declares five payment HTTP endpoints for Retrofit: cart details, saving an order, listing banks,
 * paying an order and reading a payment result. Each method takes a Continuation and returns
 * Object, which is how a Kotlin suspend function appears to Java. Every result arrives as a
 * Retrofit Response wrapping an ApiEnvelope, so callers see both the HTTP status and the envelope
 * rather than a bare DTO.
 */
package co.brivedex.imis.feature.payment.data.remote;

import retrofit2.Response;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.payment.data.remote.dto.BanksResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentResultDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderResponseDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PaymentApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the path of the base URL.
     */
    @POST("shop/cart/details")
    Object getCartDetails(
            @Body PaymentCartDetailsRequestDto body,
            Continuation<? super Response<ApiEnvelope<PaymentCartDetailsResponseDto>>> $completion
    );

    @POST("shop/orders/save")
    Object saveOrder(
            @Body PaymentSaveOrderRequestDto body,
            Continuation<? super Response<ApiEnvelope<PaymentSaveOrderResponseDto>>> $completion
    );

    @GET("payment/banks")
    Object getBanks(
            Continuation<? super Response<ApiEnvelope<BanksResponseDto>>> $completion
    );

    @POST("payment/pay/order")
    Object payOrder(
            @Body PayOrderRequestDto body,
            Continuation<? super Response<ApiEnvelope<PayOrderResponseDto>>> $completion
    );

    /**
     * orderId is an int, so order_id is always sent, while Retrofit drops the status query
     * parameter when it is null.
     */
    @GET("payment/result")
    Object getPaymentResult(
            @Query("order_id") int orderId,
            @Query("status") String status,
            Continuation<? super Response<ApiEnvelope<PaymentResultDto>>> $completion
    );
}
