/*
 * Submits a new question about a product by handing the product id and the question text to the
 * repository.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class SendProductFaqUseCase(
    private val repository: ProductDetailRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        question: String,
    ): AppResult<Unit> = repository.sendFaq(productId, question)
}
