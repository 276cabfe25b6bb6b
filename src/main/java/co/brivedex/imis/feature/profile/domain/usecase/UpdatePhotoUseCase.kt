/*
 * Passes an already built multipart photo part to the repository and returns its String result.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import okhttp3.MultipartBody

class UpdatePhotoUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(photo: MultipartBody.Part) = repository.updatePhoto(photo)
}
