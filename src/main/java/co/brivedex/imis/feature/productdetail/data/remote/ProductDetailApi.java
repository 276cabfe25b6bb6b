/*
 * Declares five remote endpoints under shop/products: three read comments, details and faqs, and
 * two post to send-comment and send-faq. Each takes one request DTO as its a_2-annotated argument.
 */
package co.brivedex.imis.feature.productdetail.data.remote;

import app.dispatch.u0_2;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto;

import ea.a0_2;

import ed.a_2;
import ed.o_2;

import ia.c_2;

public interface ProductDetailApi {

    /**
     * Every method returns Object and ends with a continuation parameter whose type wraps u0_2 of
     * ApiEnvelope. For the read endpoints, the envelope payload is the matching response DTO.
     */
    @o_2("shop/products/comments")
    Object getProductComments(@a_2 ProductCommentsRequestDto productCommentsRequestDto, c_2<? super u0_2<ApiEnvelope<ProductCommentsResponseDto>>> continuation);

    /**
     * Named getProduct but mapped to the details path, sending ProductDetailRequestDto and
     * expecting ProductDetailResponseDto inside the envelope.
     */
    @o_2("shop/products/details")
    Object getProduct(@a_2 ProductDetailRequestDto productDetailRequestDto, c_2<? super u0_2<ApiEnvelope<ProductDetailResponseDto>>> continuation);

    @o_2("shop/products/faqs")
    Object getProductFaqs(@a_2 ProductFaqsRequestDto productFaqsRequestDto, c_2<? super u0_2<ApiEnvelope<ProductFaqsResponseDto>>> continuation);

    /**
     * Both send endpoints use a0_2 as the envelope payload rather than a response DTO. That
     * payload type is the only way their signatures differ in shape from the reads.
     */
    @o_2("shop/products/send-comment")
    Object sendProductComment(@a_2 SendProductCommentRequestDto sendProductCommentRequestDto, c_2<? super u0_2<ApiEnvelope<a0_2>>> continuation);

    @o_2("shop/products/send-faq")
    Object sendProductFaq(@a_2 SendProductFaqRequestDto sendProductFaqRequestDto, c_2<? super u0_2<ApiEnvelope<a0_2>>> continuation);
}
