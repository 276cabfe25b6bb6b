/*
 * Passes a refresh request to the repository and returns its AppResult of home sections unchanged.
 */
package co.brivedex.imis.feature.home.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.home.domain.model.HomeSection
import co.brivedex.imis.feature.home.domain.repository.HomeRepository

class RefreshHomePageUseCase(
    private val repository: HomeRepository,
) {
    /**
     * Declared suspend, so callers must invoke it from a coroutine.
     */
    suspend operator fun invoke(): AppResult<List<HomeSection>> = repository.refreshHomePage()
}
