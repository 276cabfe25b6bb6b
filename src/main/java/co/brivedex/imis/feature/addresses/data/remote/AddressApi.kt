/*
 * Declares the Retrofit endpoints for listing, saving and deleting user addresses and for looking
 * up provinces and cities. Each call suspends and returns the raw Response wrapping an
 * ApiEnvelope, so callers check the HTTP status and unwrap the envelope themselves.
 */
package co.brivedex.imis.feature.addresses.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.addresses.data.remote.dto.AddressListResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.CitiesResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.ProvincesResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressRequestDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    @GET("users/addresses")
    suspend fun getAddresses(): Response<ApiEnvelope<AddressListResponseDto>>

    /**
     * Uses the same path as getAddresses, with a markets_id query parameter added.
     */
    @GET("users/addresses")
    suspend fun getAddressesByMarket(
        @Query("markets_id") marketsId: Int,
    ): Response<ApiEnvelope<AddressListResponseDto>>

    @POST("users/addresses/save")
    suspend fun saveAddress(
        @Body request: SaveAddressRequestDto,
    ): Response<ApiEnvelope<SaveAddressResponseDto>>

    /**
     * Deletion is sent as a GET request with the id in the path.
     */
    @GET("users/addresses/{id}/delete")
    suspend fun deleteAddress(
        @Path("id") addressId: Int,
    ): Response<ApiEnvelope<Unit>>

    @GET("locations/provinces/{country_id}")
    suspend fun getProvinces(
        @Path("country_id") countryId: Int = 83,
    ): Response<ApiEnvelope<ProvincesResponseDto>>

    @GET("locations/cities/{province_id}")
    suspend fun getCities(
        @Path("province_id") provinceId: Int,
    ): Response<ApiEnvelope<CitiesResponseDto>>

    @GET("locations/cities/exist/worker")
    suspend fun getWorkerCities(): Response<ApiEnvelope<CitiesResponseDto>>
}
