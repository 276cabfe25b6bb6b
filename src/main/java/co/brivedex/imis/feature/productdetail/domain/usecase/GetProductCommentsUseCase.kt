/*
 * Fetches one page of a product's comments. It passes the product id and page straight to the
 * repository, with the first page by default, and returns the repository's result unchanged.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class GetProductCommentsUseCase(
    private val repository: ProductDetailRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        page: Int = 1,
    ): AppResult<List<ProductComment>> =
        repository.getComments(productId, page)
}
