package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import ea.j_2

class GetSubCategoriesWithAttributesUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * Passes categoryId unchanged and returns the repository's AppResult as it is.
     */
    suspend operator fun invoke(categoryId: Int): AppResult<j_2> =
        repository.getSubCategoriesWithAttributes(categoryId)
}
