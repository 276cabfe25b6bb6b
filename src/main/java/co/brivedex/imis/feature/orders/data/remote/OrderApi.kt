/*
 * Retrofit endpoints for order data: the status list, a filtered list of orders, and one order's
 * detail. Each suspends and returns the raw Response, so callers check the HTTP status and unwrap
 * the ApiEnvelope themselves.
 */
package co.brivedex.imis.feature.orders.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDetailResponseDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusesResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {
    /**
     * A plain GET with no parameters.
     */
    @GET("shop/orders/statuses")
    suspend fun getOrderStatuses(): Response<ApiEnvelope<OrderStatusesResponseDto>>
    /**
     * The filters travel in the JSON body, not the query string.
     */
    @POST("shop/orders/list")
    suspend fun getOrders(@Body orderListRequestDto: OrderListRequestDto): Response<ApiEnvelope<OrderListResponseDto>>
    /**
     * The id fills the path segment, e.g. id 42 requests shop/orders/42/view.
     */
    @GET("shop/orders/{id}/view")
    suspend fun getOrderById(@Path("id") id: Int): Response<ApiEnvelope<OrderDetailResponseDto>>
}
