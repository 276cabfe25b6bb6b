/*
 * Declares the three order endpoints that Retrofit turns into HTTP calls. Each method takes a
 * Continuation and returns Object, which is how a Kotlin suspend function looks from Java, and it
 * resolves to a Response wrapping an ApiEnvelope.
 */
package co.brivedex.imis.feature.orders.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDetailResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusesResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderApi {
    @GET("shop/orders/statuses")
    Object getOrderStatuses(Continuation<? super Response<ApiEnvelope<OrderStatusesResponseDto>>> continuation);

    @POST("shop/orders/list")
    Object getOrders(@Body OrderListRequestDto orderListRequestDto, Continuation<? super Response<ApiEnvelope<OrderListResponseDto>>> continuation);

    /**
     * The int id replaces {id} in the path, so id 42 requests shop/orders/42/view.
     */
    @GET("shop/orders/{id}/view")
    Object getOrderById(@Path("id") int id, Continuation<? super Response<ApiEnvelope<OrderDetailResponseDto>>> continuation);
}
