/*
 * Exposes CatalogRepository.getSubCategoriesWithAttributes as a callable use case and returns its
 * AppResult unchanged.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef

class GetSubCategoriesWithAttributesUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * The Pair holds the sub-categories first and the attribute definitions second.
     */
    suspend operator fun invoke(categoryId: Int): AppResult<Pair<List<Category>, List<ProductAttributeDef>>> =
        repository.getSubCategoriesWithAttributes(categoryId)
}
