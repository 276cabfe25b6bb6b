/*
 * Fetches one page of a product's questions and answers. It passes the product id and page
 * straight to the repository, with the first page by default, and returns its result.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class GetProductFaqsUseCase(
    private val repository: ProductDetailRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        page: Int = 1,
    ): AppResult<List<ProductFaq>> =
        repository.getFaqs(productId, page)
}
