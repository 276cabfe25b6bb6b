/*
 * Loads the address list from the repository's getAddresses, with no filtering or mapping.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetAddressesUseCase(
    private val repository: AddressRepository,
) {
    /**
     * An empty list or a failure reaches the caller exactly as the repository reports it.
     */
    suspend operator fun invoke(): AppResult<List<Address>> =
        repository.getAddresses()
}
