/*
 * Retrofit endpoints for a product's details, comments and FAQs, and for sending a new comment or
 * question. Every call is a suspending POST with a JSON body and returns the raw Response around
 * an ApiEnvelope, so HTTP and envelope errors are left to the caller.
 */
package co.brivedex.imis.feature.productdetail.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductDetailApi {
    /**
     * The request DTO in the body sets whose comments are fetched.
     */
    @POST("shop/products/comments")
    suspend fun getProductComments(@Body productCommentsRequestDto: ProductCommentsRequestDto): Response<ApiEnvelope<ProductCommentsResponseDto>>
    /**
     * Details are fetched by POST, so the product is picked in the body rather than in the path.
     */
    @POST("shop/products/details")
    suspend fun getProduct(@Body productDetailRequestDto: ProductDetailRequestDto): Response<ApiEnvelope<ProductDetailResponseDto>>
    /**
     * FAQs use the same body-based request as comments, with their own request and response DTOs.
     */
    @POST("shop/products/faqs")
    suspend fun getProductFaqs(@Body productFaqsRequestDto: ProductFaqsRequestDto): Response<ApiEnvelope<ProductFaqsResponseDto>>
    /**
     * Both send calls wrap Unit in the envelope instead of a response DTO, so callers get nothing
     * back beyond the envelope itself.
     */
    @POST("shop/products/send-comment")
    suspend fun sendProductComment(
        @Body sendProductCommentRequestDto: SendProductCommentRequestDto,
    ): Response<ApiEnvelope<Unit>>
    /**
     * The question goes to the server as the request DTO in the body.
     */
    @POST("shop/products/send-faq")
    suspend fun sendProductFaq(@Body sendProductFaqRequestDto: SendProductFaqRequestDto): Response<ApiEnvelope<Unit>>
}
