package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class UpdateProfileUseCase(private val repository: ProfileRepository) {
    /**
     * Mirrors the repository parameters one to one and passes them by name, so a field added there
     * must be added here too, or callers cannot set it.
     */
    suspend operator fun invoke(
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
    ) = repository.updateProfile(
        firstName = firstName,
        lastName = lastName,
        nationalCode = nationalCode,
        birthDate = birthDate,
        fatherName = fatherName,
        address = address,
        provinceId = provinceId,
        cityId = cityId,
        postalCode = postalCode,
        phone = phone,
        gender = gender,
        email = email,
        bio = bio,
    )
}
