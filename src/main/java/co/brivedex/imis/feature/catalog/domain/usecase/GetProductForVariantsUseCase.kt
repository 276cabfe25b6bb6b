/*
 * Exposes CatalogRepository.getProductForVariants as a callable use case, passing the product id
 * through and returning the AppResult unchanged.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

class GetProductForVariantsUseCase(
    private val repository: CatalogRepository,
) {
    suspend operator fun invoke(productId: Int): AppResult<Product> =
        repository.getProductForVariants(productId)
}
