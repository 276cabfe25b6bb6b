/*
 * Fetches the cities of one province, as Region items, from the repository's getCities.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetCitiesUseCase(
    private val repository: AddressRepository,
) {
    /**
     * The provinceId goes to the repository unchecked, so any id, including an unknown one,
     * reaches it as given.
     */
    suspend operator fun invoke(provinceId: Int): AppResult<List<Region>> =
        repository.getCities(provinceId)
}
