/*
 * Lets callers update any subset of profile fields by forwarding every argument to the repository
 * by name; fields they leave out stay null.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class UpdateProfileUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(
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
        isCompanyRepresentative: Int? = null,
        registerNumber: String? = null,
        economyCode: String? = null,
    ) = repository.updateProfile(
        firstName = firstName,
        lastName = lastName,
        email = email,
        nationalCode = nationalCode,
        gender = gender,
        birthDate = birthDate,
        provinceId = provinceId,
        cityId = cityId,
        companyName = companyName,
        companyPhone = companyPhone,
        companyRepresentative = isCompanyRepresentative,
        registerNumber = registerNumber,
        economyCode = economyCode,
    )
}
