/*
 * Declares the address book operations the address screens rely on: listing, saving and deleting
 * addresses, plus the province and city lists for the form. Every result comes wrapped in
 * AppResult.
 */
package co.brivedex.imis.feature.addresses.domain.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.address.AddressEntity
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.addresses.data.mapper.formatCoordinate
import co.brivedex.imis.feature.addresses.data.mapper.toDomain
import co.brivedex.imis.feature.addresses.data.remote.AddressApi
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressRequestDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressResponseDto
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams

interface AddressRepository {
    /**
     * Unlike saveAddress, success carries a String rather than Unit.
     */
    suspend fun deleteAddress(addressId: Int): AppResult<String>
    suspend fun getAddresses(): AppResult<List<Address>>
    /**
     * Cities are asked for by province id, so a province must be known before its cities can be
     * loaded.
     */
    suspend fun getCities(provinceId: Int): AppResult<List<Region>>
    suspend fun getProvinces(): AppResult<List<Region>>
    /**
     * All form input travels in one SaveAddressParams, and success carries only Unit.
     */
    suspend fun saveAddress(params: SaveAddressParams): AppResult<Unit>
}
