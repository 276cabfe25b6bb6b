/*
 * Saves one address by handing a SaveAddressParams to the repository's saveAddress.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class SaveAddressUseCase(
    private val repository: AddressRepository,
) {
    /**
     * The params reach the repository as given, with null id, lat or lng unchecked; success
     * carries only Unit.
     */
    suspend operator fun invoke(params: SaveAddressParams): AppResult<Unit> =
        repository.saveAddress(params)
}
