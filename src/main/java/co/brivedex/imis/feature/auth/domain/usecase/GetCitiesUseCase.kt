/*
 * Loads the cities of one province by passing its integer id straight to the repository and
 * returning that AppResult unchanged.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.City
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class GetCitiesUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke(province: Int): AppResult<List<City>> =
        repository.getCities(province)
}
