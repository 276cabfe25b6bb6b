/*
 * Defines the suspending data contract behind this feature's use cases. It covers reading and
 * editing the user profile, uploading a photo, and loading provinces and then a chosen province's
 * cities by id, with each result wrapped in AppResult.
 */
package co.brivedex.imis.feature.profile.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.model.Region
import okhttp3.MultipartBody

interface ProfileRepository {
    suspend fun getProfile(): AppResult<User>

    /**
     * Every field defaults to null, so callers name only the fields they want to send.
     */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        nationalCode: String? = null,
        gender: String? = null,
        birthDate: String? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        companyName: String? = null,
        companyPhone: String? = null,
        companyRepresentative: Int? = null,
        registerNumber: String? = null,
        economyCode: String? = null,
    ): AppResult<User>

    suspend fun updatePhoto(photo: MultipartBody.Part): AppResult<String>

    /**
     * The country parameter defaults to 83 when the caller does not supply one.
     */
    suspend fun getProvinces(country: Int = 83): AppResult<List<Region>>

    suspend fun getCities(provinceId: Int): AppResult<List<Region>>
}
