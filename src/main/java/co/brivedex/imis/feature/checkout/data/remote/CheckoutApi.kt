package co.brivedex.imis.feature.checkout.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderRequestDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderResponseDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SendingMethodDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The endpoints the checkout flow needs. */
interface CheckoutApi {
    /** `shop/orders/save` — saves the order. */
    @POST("shop/orders/save")
    suspend fun saveOrder(@Body request: SaveOrderRequestDto): Response<ApiEnvelope<SaveOrderResponseDto>>
    /** `shop/sending-methods` — the available sending methods. */
    @GET("shop/sending-methods")
    suspend fun getSendingMethods(): Response<ApiEnvelope<List<SendingMethodDto>>>
}
