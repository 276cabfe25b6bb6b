/*
 * Backs the address feature with remote calls through SafeApiCaller and a local Room-style cache
 * in AddressDao. Province and city lookups are remote-only and are reduced to Region values. The
 * address list is written to the cache after each successful fetch and read back from the cache
 * when the fetch fails. Saves are remote-only, and a delete removes the cached row only after the
 * server accepts it. The cache therefore holds whatever the last successful getAddresses returned,
 * minus any later successful deletes.
 */
package co.brivedex.imis.feature.addresses.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.address.AddressEntity
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.addresses.data.mapper.formatCoordinate
import co.brivedex.imis.feature.addresses.data.mapper.toDomain
import co.brivedex.imis.feature.addresses.data.remote.AddressApi
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressRequestDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressResponseDto
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository
import retrofit2.Response

/**
 * Default address repository. Every remote call routes through [SafeApiCaller].
 */
class DefaultAddressRepository(
    private val api: AddressApi,
    private val addressDao: AddressDao,
    private val safeApiCaller: SafeApiCaller,
) : AddressRepository {

    /**
     * A null provinces list becomes an empty list, and a null title becomes an empty string, so
     * callers never see nulls.
     */
    override suspend fun getProvinces(): AppResult<List<Region>> {
        return safeApiCaller.envelope { api.getProvinces() }
            .map { response -> response.provinces.orEmpty().map { Region(it.id, it.title.orEmpty()) } }
    }

    /**
     * Uses the same null handling as getProvinces, applied to the cities of the given province.
     */
    override suspend fun getCities(provinceId: Int): AppResult<List<Region>> {
        return safeApiCaller.envelope { api.getCities(provinceId) }
            .map { response -> response.cities.orEmpty().map { Region(it.id, it.title.orEmpty()) } }
    }

    override suspend fun getAddresses(): AppResult<List<Address>> {
        val remote = safeApiCaller.envelope { api.getAddresses() }
        return when (remote) {
            is AppResult.Success -> {
                val addresses = remote.data.addresses.orEmpty().map { it.toDomain() }
                // replaceAll makes the cache match the latest server list exactly, so an empty
                // remote list also clears the cache.
                addressDao.replaceAll(addresses.map { it.toEntity() })
                AppResult.Success(addresses)
            }
            is AppResult.Failure -> {
                // Offline fallback: serve the cached list when the failure is a recoverable network error.
                val cached = addressDao.getAll().map { it.toDomain() }
                // Both conditions are required. A Timeout with three cached rows returns those
                // three, but an empty cache or a non-network error returns the original failure.
                if (cached.isNotEmpty() && remote.error.isRecoverableOffline) {
                    AppResult.Success(cached)
                } else {
                    remote
                }
            }
        }
    }

    override suspend fun saveAddress(params: SaveAddressParams): AppResult<Unit> {
        // Null coordinates stay null, and other coordinates are sent in the formatCoordinate form.
        // The response body is then discarded, so success carries only Unit.
        return safeApiCaller.envelope {
            api.saveAddress(
                SaveAddressRequestDto(
                    id = params.id,
                    title = params.title,
                    cityId = params.cityId,
                    address = params.address,
                    contactNumber = params.contactNumber,
                    lat = params.lat?.formatCoordinate(),
                    lng = params.lng?.formatCoordinate(),
                ),
            )
        }.map { _: SaveAddressResponseDto -> }
    }

    override suspend fun deleteAddress(addressId: Int): AppResult<String> {
        // The delete response is treated as a generic envelope so only its message is read. A null
        // message becomes an empty string.
        val result = safeApiCaller.unitEnvelopeWithMessage {
            @Suppress("UNCHECKED_CAST")
            (api.deleteAddress(addressId) as Response<ApiEnvelope<*>>)
        }.map { it.orEmpty() }
        // The cached row is removed only after a remote success, so a failed delete leaves it in
        // place for offline reads.
        if (result is AppResult.Success) {
            addressDao.deleteById(addressId)
        }
        return result
    }

    /**
     * Unknown network errors count as recoverable along with NoConnection and Timeout. Non-network
     * errors never do.
     */
    private val AppError.isRecoverableOffline: Boolean
        get() = this is AppError.Network && (
            type == NetworkErrorType.NoConnection ||
                type == NetworkErrorType.Timeout ||
                type == NetworkErrorType.Unknown
            )

    /**
     * Copies field for field. A field added to Address must also be added here and in toEntity, or
     * it will not survive the cache.
     */
    private fun AddressEntity.toDomain(): Address = Address(
        id = id,
        title = title,
        receiverName = receiverName,
        receiverMobile = receiverMobile,
        province = province,
        city = city,
        fullAddress = fullAddress,
        postalCode = postalCode,
        lat = lat,
        lng = lng,
        isDefault = isDefault,
    )

    private fun Address.toEntity(): AddressEntity = AddressEntity(
        id = id,
        title = title,
        receiverName = receiverName,
        receiverMobile = receiverMobile,
        province = province,
        city = city,
        fullAddress = fullAddress,
        postalCode = postalCode,
        lat = lat,
        lng = lng,
        isDefault = isDefault,
    )
}
