/*
 * Loads the provinces of one country through the repository and returns its AppResult unchanged.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.Province
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class GetProvincesUseCase(
    private val repository: AuthRepository,
) {
    /**
     * Callers that omit the country get id 83.
     */
    suspend operator fun invoke(country: Int = 83): AppResult<List<Province>> =
        repository.getProvinces(country)
}
