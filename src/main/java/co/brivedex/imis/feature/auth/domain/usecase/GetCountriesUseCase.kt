/*
 * Loads the country list with one repository call and returns its AppResult unchanged, whether it
 * is a success or a failure.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.Country
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class GetCountriesUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke(): AppResult<List<Country>> =
        repository.getCountries()
}
