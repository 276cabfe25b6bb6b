/*
 * Loads the province list, as Region items, from the repository's getProvinces.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetProvincesUseCase(
    private val repository: AddressRepository,
) {
    /**
     * Takes no arguments; the repository alone decides which provinces are returned and in what
     * order.
     */
    suspend operator fun invoke(): AppResult<List<Region>> =
        repository.getProvinces()
}
