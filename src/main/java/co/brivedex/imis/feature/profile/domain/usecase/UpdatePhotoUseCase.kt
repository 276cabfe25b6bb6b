package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import upload.PhotoPart

class UpdatePhotoUseCase(private val repository: ProfileRepository) {
    /**
     * Returns the repository's AppResult<String> untouched, with no mapping here.
     */
    suspend operator fun invoke(photo: PhotoPart) = repository.updatePhoto(photo)
}
