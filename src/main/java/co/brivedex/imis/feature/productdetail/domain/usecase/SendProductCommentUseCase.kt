/*
 * Submits a product review to the repository with a score, a title, the text and an anonymous flag
 * that defaults to false. The repository's result is returned unchanged.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class SendProductCommentUseCase(
    private val repository: ProductDetailRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        score: Int,
        title: String,
        comment: String,
        anonymous: Boolean = false,
    ): AppResult<Unit> = repository.sendComment(productId, score, title, comment, anonymous)
}
