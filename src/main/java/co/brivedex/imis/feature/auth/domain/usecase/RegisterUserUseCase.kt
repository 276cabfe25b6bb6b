package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class RegisterUserUseCase(
    private val repository: AuthRepository,
) {
    /**
     * No field is validated here; nulls and blank strings reach the repository as given. City is a
     * String while country and province are Int ids.
     */
    suspend operator fun invoke(
        mobileNumber: String?,
        firstName: String?,
        lastName: String?,
        nationalCode: String?,
        country: Int?,
        province: Int?,
        city: String?,
        postalCode: String?,
        pid: Boolean,
    ): AppResult<Unit> = repository.registerUser(
        mobileNumber = mobileNumber,
        firstName = firstName,
        lastName = lastName,
        nationalCode = nationalCode,
        country = country,
        province = province,
        city = city,
        postalCode = postalCode,
        pid = pid,
    )
}
