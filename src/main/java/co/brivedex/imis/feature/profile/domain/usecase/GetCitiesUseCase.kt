/*
 * Forwards a province id to the repository and returns its city list unchanged.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class GetCitiesUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(provinceId: Int) = repository.getCities(provinceId)
}
