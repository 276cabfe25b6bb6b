/*
 * Declares the suspend HTTP endpoints that Retrofit implements for profile editing, avatar upload,
 * referral lists, province and city lookups, and profile fetch. Every call returns a raw Response
 * that wraps an ApiEnvelope, so the caller must check the HTTP status and the body. Path endpoints
 * put their Int argument directly into the URL.
 */
package co.brivedex.imis.feature.profile.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.profile.data.remote.dto.AvatarUpdateResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.CitiesResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ProfileResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ProvincesResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListRequestDto
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ProfileApi {

    /**
     * Each map key becomes a multipart part name. JvmSuppressWildcards keeps the value type
     * exactly RequestBody so that Retrofit accepts the map. Retrofit skips a null photo part.
     */
    @Multipart
    @POST("users/update")
    suspend fun updateProfile(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photo: MultipartBody.Part? = null,
    ): Response<ApiEnvelope<UserDto>>

    /**
     * The reply holds only the new avatar string, not a full user.
     */
    @Multipart
    @POST("users/photo/update")
    suspend fun updatePhoto(
        @Part photo: MultipartBody.Part? = null,
    ): Response<ApiEnvelope<AvatarUpdateResponseDto>>

    /**
     * The request DTO's no-argument constructor supplies the default body when no request is
     * passed.
     */
    @POST("users/reagents")
    suspend fun getReferrals(
        @Body dto: ReferralListRequestDto = ReferralListRequestDto(),
    ): Response<ApiEnvelope<ReferralListResponseDto>>

    /**
     * The province id is the only input and goes into the path.
     */
    @GET("locations/cities/{province_id}")
    suspend fun getCities(
        @Path("province_id") provinceId: Int,
    ): Response<ApiEnvelope<CitiesResponseDto>>

    @GET("locations/provinces/{country_id}")
    suspend fun getProvinces(
        @Path("country_id") countryId: Int,
    ): Response<ApiEnvelope<ProvincesResponseDto>>

    /**
     * When no id is given, 0 is placed in the path.
     */
    @GET("users/profile/{id}")
    suspend fun getProfile(@Path("id") id: Int = 0): Response<ApiEnvelope<ProfileResponseDto>> // id there is not push in header it just is in path


}
