/*
 * Declares the auth feature's HTTP endpoints for Retrofit: location lookups (countries, provinces
 * by country, cities by province), sending and verifying an OTP to log in, and a multipart user
 * update. Every call is suspend and returns a Retrofit Response wrapping ApiEnvelope. Non-2xx
 * statuses therefore come back as values, and the caller must check them instead of catching
 * exceptions.
 */
package co.brivedex.imis.feature.auth.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.auth.data.remote.dto.AuthTokensDto
import co.brivedex.imis.feature.auth.data.remote.dto.CitiesResponseDto
import co.brivedex.imis.feature.auth.data.remote.dto.CountriesResponseDto
import co.brivedex.imis.feature.auth.data.remote.dto.ProvincesResponseDto
import co.brivedex.imis.feature.auth.data.remote.dto.SendOtpRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.SendOtpResponseDto
import co.brivedex.imis.feature.auth.data.remote.dto.VerifyOtpRequestDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface AuthApi {

    @GET("locations/cities/{province_id}")
    suspend fun getCities(
        @Path("province_id") provinceId: Int,
    ): Response<ApiEnvelope<CitiesResponseDto>>

    @GET("locations/countries")
    suspend fun getCountries(): Response<ApiEnvelope<CountriesResponseDto>>

    @POST("users/send/otp")
    suspend fun sendOtp(
        @Body body: SendOtpRequestDto,
    ): Response<ApiEnvelope<SendOtpResponseDto>>

    /**
     * Callers that leave out countryId request the provinces for id 83.
     */
    @GET("locations/provinces/{country_id}")
    suspend fun getProvinces(
        @Path("country_id") countryId: Int = 83,
    ): Response<ApiEnvelope<ProvincesResponseDto>>

    @POST("users/login/otp")
    suspend fun verifyOtp(
        @Body body: VerifyOtpRequestDto,
    ): Response<ApiEnvelope<AuthTokensDto>>

    @Multipart
    @POST("users/update")
    suspend fun updateUser(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part? = null,
    ): Response<ApiEnvelope<Unit>>
}
