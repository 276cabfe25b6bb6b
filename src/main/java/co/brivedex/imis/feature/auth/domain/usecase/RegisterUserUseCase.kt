package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class RegisterUserUseCase(
    private val repository: AuthRepository,
) {
    /**
     * No field is validated here; nulls and blank strings reach the repository as given. City is a
     * String while country and province are Int ids. The mobile number, country and postal code
     * have no field on users/update and are not sent.
     */
    suspend operator fun invoke(
        mobileNumber: String? = null,
        firstName: String?,
        lastName: String?,
        nationalCode: String?,
        country: Int? = null,
        province: Int? = null,
        city: String? = null,
        postalCode: String? = null,
        pid: Boolean = false,
    ): AppResult<Unit> = repository.registerUser(
        firstName = firstName,
        lastName = lastName,
        nationalCode = nationalCode,
        provinceId = province,
        cityId = city?.toIntOrNull(),
        companyRepresentative = pid,
    )
}
