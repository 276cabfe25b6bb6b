/*
 * Loads a product with its paged comments and FAQs, and posts new comments and questions, turning
 * server DTOs into domain values behind ProductDetailRepository. Every method builds a request
 * DTO, runs the ProductDetailApi call inside safeApiCaller.envelope, then branches on the
 * AppResult. A Failure is returned unchanged; only a Success is reshaped. The class holds no state
 * beyond its two dependencies, so calls need no particular order.
 */
package co.brivedex.imis.feature.productdetail.data.repository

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
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class DefaultProductDetailRepository(
    private val api: ProductDetailApi,
    private val safeApiCaller: SafeApiCaller,
) : ProductDetailRepository {

    override suspend fun getProduct(productId: Int): AppResult<Product> =
        when (val result = safeApiCaller.envelope { api.getProduct(ProductDetailRequestDto(productId)) }) {
            // A missing product in the response becomes an empty-body result
            is AppResult.Success -> result.data.product.mapOrEmptyBody { it.toDomain() }
            is AppResult.Failure -> result
        }

    /**
     * A null data body or a null comments list gives a Success with an empty list rather than a
     * failure.
     */
    override suspend fun getComments(productId: Int, page: Int): AppResult<List<ProductComment>> =
        when (val result = safeApiCaller.envelope { api.getProductComments(ProductCommentsRequestDto(productId, page)) }) {
            is AppResult.Success -> AppResult.Success(
                result.data?.comments.orEmpty().map {
                    // Null fields get defaults while id is copied as is: a null score with title
                    // "Nice" yields score 0, title "Nice", and empty comment, userName and
                    // createdAt.
                    ProductComment(
                        id = it.id,
                        score = it.score ?: 0,
                        title = it.title.orEmpty(),
                        comment = it.comment.orEmpty(),
                        userName = it.userName.orEmpty(),
                        createdAt = it.createdAt.orEmpty(),
                    )
                }
            )
            is AppResult.Failure -> result
        }

    /**
     * FAQs use the same rules: no data or no faqs gives an empty list, and a null question or
     * answer becomes an empty string.
     */
    override suspend fun getFaqs(productId: Int, page: Int): AppResult<List<ProductFaq>> =
        when (val result = safeApiCaller.envelope { api.getProductFaqs(ProductFaqsRequestDto(productId, page)) }) {
            is AppResult.Success -> AppResult.Success(
                result.data?.faqs.orEmpty().map {
                    ProductFaq(id = it.id, question = it.question.orEmpty(), answer = it.answer.orEmpty())
                }
            )
            is AppResult.Failure -> result
        }

    override suspend fun sendComment(
        productId: Int,
        score: Int,
        title: String,
        comment: String,
        anonymousMode: Boolean,
    ): AppResult<Unit> =
        when (val result = safeApiCaller.envelope {
            // The DTO takes its arguments by position, and title and comment are both Strings, so
            // reordering its constructor would swap them without a compile error; any Success
            // drops the response payload and yields Unit.
            api.sendProductComment(SendProductCommentRequestDto(productId, score, title, comment, anonymousMode))
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Failure -> result
        }

    override suspend fun sendFaq(productId: Int, question: String): AppResult<Unit> =
        when (val result = safeApiCaller.envelope {
            // As with sendComment, a Success carries no data.
            api.sendProductFaq(SendProductFaqRequestDto(productId, question))
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Failure -> result
        }
}
