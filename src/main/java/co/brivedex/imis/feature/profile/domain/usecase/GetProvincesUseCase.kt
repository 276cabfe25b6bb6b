/*
 * Loads provinces from the repository, using the same default country value of 83.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class GetProvincesUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(country: Int = 83) = repository.getProvinces(country)
}
