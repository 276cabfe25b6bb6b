/*
 * Declares what the product detail screens ask for: paged reviews, paged questions, the product
 * itself, and posting a review or a question. Every call suspends and returns an AppResult, so a
 * caller handles success and failure from one return value instead of catching exceptions.
 */
package co.brivedex.imis.feature.productdetail.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.productdetail.data.mapper.toDomain
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq

interface ProductDetailRepository {
    /**
     * The page number goes straight through to the data layer; this interface sets no base or
     * bound for it.
     */
    suspend fun getComments(productId: Int, page: Int): AppResult<List<ProductComment>>
    suspend fun getFaqs(productId: Int, page: Int): AppResult<List<ProductFaq>>
    suspend fun getProduct(productId: Int): AppResult<Product>
    /**
     * The two send calls return AppResult<Unit>: callers learn only whether the post succeeded,
     * not any body.
     */
    suspend fun sendComment(productId: Int, score: Int, title: String, comment: String, anonymousMode: Boolean): AppResult<Unit>
    suspend fun sendFaq(productId: Int, question: String): AppResult<Unit>
}
