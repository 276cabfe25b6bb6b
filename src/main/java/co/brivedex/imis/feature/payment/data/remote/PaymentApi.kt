/*
 * Retrofit endpoints for cart totals, saving an order, listing banks, starting a payment and
 * reading a payment result. Each suspends and returns the raw Response around an ApiEnvelope,
 * leaving the status check and unwrapping to the caller.
 */
package co.brivedex.imis.feature.payment.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.payment.data.remote.dto.BanksResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentResultDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * Cart details are requested by POST, so the request DTO travels as the JSON body.
     */
    @POST("shop/cart/details")
    suspend fun getCartDetails(@Body body: PaymentCartDetailsRequestDto): Response<ApiEnvelope<PaymentCartDetailsResponseDto>>
    /**
     * Saving also sends its request DTO as the JSON body and has its own response type, distinct
     * from the pay call's.
     */
    @POST("shop/orders/save")
    suspend fun saveOrder(@Body body: PaymentSaveOrderRequestDto): Response<ApiEnvelope<PaymentSaveOrderResponseDto>>
    /**
     * Takes no body and no parameters.
     */
    @GET("payment/banks")
    suspend fun getBanks(): Response<ApiEnvelope<BanksResponseDto>>
    /**
     * The payment starts with its own request DTO, while getPaymentResult looks the outcome up by
     * order id and an optional status.
     */
    @POST("payment/pay/order")
    suspend fun payOrder(@Body body: PayOrderRequestDto): Response<ApiEnvelope<PayOrderResponseDto>>
    /**
     * Both values go in the query string. Retrofit leaves out a null status, and orderId is a
     * primitive, so it is always sent.
     */
    @GET("payment/result")
    suspend fun getPaymentResult(
        @Query("order_id") orderId: Int,
        @Query("status") status: String?,
    ): Response<ApiEnvelope<PaymentResultDto>>
}
