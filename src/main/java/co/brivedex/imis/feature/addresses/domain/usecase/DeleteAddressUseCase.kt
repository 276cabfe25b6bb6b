/*
 * Deletes one address by id through the repository's deleteAddress, adding no logic of its own.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class DeleteAddressUseCase(
    private val repository: AddressRepository,
) {
    /**
     * The AppResult, including its String payload or failure, is returned exactly as the
     * repository produced it.
     */
    suspend operator fun invoke(id: Int): AppResult<String> =
        repository.deleteAddress(id)
}
