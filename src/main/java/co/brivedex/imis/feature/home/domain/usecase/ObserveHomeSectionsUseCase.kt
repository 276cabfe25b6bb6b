/*
 * Returns the repository's cachedSections property as it is, adding no logic of its own.
 */
package co.brivedex.imis.feature.home.domain.usecase

import co.brivedex.imis.feature.home.domain.repository.HomeRepository

class ObserveHomeSectionsUseCase(
    private val repository: HomeRepository,
) {
    operator fun invoke() = repository.cachedSections
}
