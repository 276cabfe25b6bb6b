/*
 * Exposes CatalogRepository.getCategories as a callable use case and returns its AppResult
 * unchanged.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

class GetCategoriesUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * The parentId default matches the repository's, so omitting it or passing null gives the same
     * call.
     */
    suspend operator fun invoke(parentId: Int? = null): AppResult<List<Category>> =
        repository.getCategories(parentId)
}
