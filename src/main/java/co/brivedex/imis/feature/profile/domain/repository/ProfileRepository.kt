package co.brivedex.imis.feature.profile.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.model.Region
import upload.PhotoPart

interface ProfileRepository {
    suspend fun getProfile(): AppResult<User>

    /**
     * All fields default to null, so callers name only the fields they pass; what a null does to
     * stored data rests with the implementation.
     */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        nationalCode: String? = null,
        birthDate: String? = null,
        fatherName: String? = null,
        address: String? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        postalCode: String? = null,
        phone: String? = null,
        gender: Int? = null,
        email: String? = null,
        bio: String? = null,
    ): AppResult<User>

    suspend fun updatePhoto(photo: PhotoPart): AppResult<String>

    /**
     * The default 83 is repeated in GetProvincesUseCase; keep both in step.
     */
    suspend fun getProvinces(country: Int = 83): AppResult<List<Region>>

    suspend fun getCities(provinceId: Int): AppResult<List<Region>>
}
