/*
 * Implements the profile repository over the remote profile API. Each remote call runs through
 * safeApiCaller.envelope, and its AppResult is then converted: a Success payload is mapped from
 * DTOs to domain models by the private mappers at the end of the class, and a Failure is passed
 * back unchanged. Profile updates are sent as a map of text/plain multipart parts, and the
 * returned user DTO goes through the same user mapper that getProfile uses.
 */
package co.brivedex.imis.feature.profile.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.core.model.user.UserGroup
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.profile.data.remote.ProfileApi
import co.brivedex.imis.feature.profile.data.remote.dto.RegionDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserGroupDto
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Production implementation of [ProfileRepository] backed by [ProfileApi].
 */
class DefaultProfileRepository(
    private val api: ProfileApi,
    private val safeApiCaller: SafeApiCaller,
) : ProfileRepository {

    /**
     * A null provinces list gives an empty list, and entries without an id are dropped. For
     * example, provinces [{id=1, title=null}, {id=null}] become [Region(1, "")].
     */
    override suspend fun getProvinces(countryId: Int): AppResult<List<Region>> =
        when (val result = safeApiCaller.envelope { api.getProvinces(countryId) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.provinces.orEmpty().mapNotNull { it.toDomain() },
            )
            is AppResult.Failure -> result
        }

    /**
     * Follows the same mapping as getProvinces, reading the cities list of the envelope instead.
     */
    override suspend fun getCities(provinceId: Int): AppResult<List<Region>> =
        when (val result = safeApiCaller.envelope { api.getCities(provinceId) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.cities.orEmpty().mapNotNull { it.toDomain() },
            )
            is AppResult.Failure -> result
        }

    /**
     * The possibly-null user and its mapper are handed to mapOrEmptyBody rather than mapped
     * directly, so a Success envelope with no user is handled there.
     */
    override suspend fun getProfile(): AppResult<User> =
        when (val result = safeApiCaller.envelope { api.getProfile(0) }) {
            is AppResult.Success -> mapOrEmptyBody(result.data.user) { it.toDomain() }
            is AppResult.Failure -> result
        }

    override suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        email: String?,
        nationalCode: String?,
        gender: String?,
        birthDate: String?,
        provinceId: Int?,
        cityId: Int?,
        companyName: String?,
        companyPhone: String?,
        companyRepresentative: Int?,
        registerNumber: String?,
        economyCode: String?,
    ): AppResult<User> {
        // Each non-null field becomes one multipart `text/plain` part.
        val parts = mutableMapOf<String, RequestBody>()
        // Each part is keyed by its form field name. A null argument adds no part at all, so only
        // the fields that were passed are sent.
        firstName?.let { parts["first_name"] = it.toPlainBody() }
        lastName?.let { parts["last_name"] = it.toPlainBody() }
        email?.let { parts["email"] = it.toPlainBody() }
        nationalCode?.let { parts["national_code"] = it.toPlainBody() }
        gender?.let { parts["gender"] = it.toPlainBody() }
        birthDate?.let { parts["birth_date"] = it.toPlainBody() }
        // Integer fields are sent as their decimal text; for example, provinceId 12 becomes the
        // part "12".
        provinceId?.let { parts["province_id"] = it.toString().toPlainBody() }
        cityId?.let { parts["city_id"] = it.toString().toPlainBody() }
        companyName?.let { parts["company_name"] = it.toPlainBody() }
        companyPhone?.let { parts["company_phone"] = it.toPlainBody() }
        companyRepresentative?.let { parts["company_representative"] = it.toString().toPlainBody() }
        registerNumber?.let { parts["register_number"] = it.toPlainBody() }
        economyCode?.let { parts["economy_code"] = it.toPlainBody() }

        // The envelope's payload is mapped to a User with the same UserDto mapper that getProfile
        // uses.
        return mapToUser(safeApiCaller.envelope { api.updateProfile(parts, null) })
    }

    /**
     * A successful response with a null avatar still gives Success, holding an empty string.
     */
    override suspend fun updatePhoto(photo: MultipartBody.Part): AppResult<String> =
        when (val result = safeApiCaller.envelope { api.updatePhoto(photo) }) {
            is AppResult.Success -> AppResult.Success(result.data.avatar.orEmpty())
            is AppResult.Failure -> result
        }

    /**
     * Used only by updateProfile; a Failure is returned as it is, without conversion.
     */
    private fun mapToUser(result: AppResult<UserDto>): AppResult<User> =
        when (result) {
            is AppResult.Success -> AppResult.Success(result.data.toDomain())
            is AppResult.Failure -> result
        }

    // ---------------------------------------------------------------------
    // DTO → Domain mappers.
    // ---------------------------------------------------------------------

    private fun RegionDto.toDomain(): Region? {
        // A region without an id cannot be referenced, so it maps to null, and the callers'
        // mapNotNull drops it.
        val rid = id ?: return null
        return Region(id = rid, title = title.orEmpty())
    }

    /**
     * Missing id and wallet default to 0 and 0L. imageUrl prefers a non-blank avatar and falls
     * back to a non-blank image; for example, avatar " " with image "a.png" gives "a.png". A blank
     * gender id becomes null. isCompanyRepresentative is true only when companyRepresentative is
     * exactly 1, so null or 2 give false.
     */
    private fun UserDto.toDomain(): User {
        val uid = id ?: 0
        return User(
            id = uid,
            mobile = mobile.orEmpty(),
            firstName = firstName,
            lastName = lastName,
            email = email,
            nationalCode = nationalCode,
            imageUrl = avatar?.takeIf(String::isNotBlank) ?: image?.takeIf(String::isNotBlank),
            wallet = walletInventory ?: 0L,
            referralCode = myReagentCode,
            gender = gender?.id?.takeIf(String::isNotBlank),
            birthDate = birthDate,
            provinceId = province?.id,
            provinceName = province?.title,
            cityId = city?.id,
            cityName = city?.title,
            companyName = companyName,
            companyPhone = companyPhone,
            isCompanyRepresentative = (companyRepresentative ?: 0) == 1,
            registerNumber = registerNumber,
            economyCode = economyCode,
            userGroups = userGroups.orEmpty().mapNotNull { it.toDomain() },
        )
    }

    /**
     * A group needs both an id and a non-blank name; otherwise it maps to null and is left out of
     * userGroups.
     */
    private fun UserGroupDto.toDomain(): UserGroup? {
        val gid = id ?: return null
        val gname = name?.takeIf(String::isNotBlank) ?: return null
        return UserGroup(id = gid, name = gname)
    }

    /** Wrap a string as a `text/plain` multipart part body. */
    private fun String.toPlainBody(): RequestBody =
        toRequestBody("text/plain".toMediaType())
}
