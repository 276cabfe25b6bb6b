/*
 * Loads a single product by id. It adds no logic of its own and returns the repository's success
 * or failure result as it is.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

class GetProductDetailUseCase(
    private val repository: ProductDetailRepository,
) {
    suspend operator fun invoke(productId: Int): AppResult<Product> =
        repository.getProduct(productId)
}
