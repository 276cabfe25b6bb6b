package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.SendOtpResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class SendOtpUseCase(
    private val repository: AuthRepository,
) {
    /**
     * The mobile number is not checked here; it is forwarded to the repository as given.
     */
    suspend operator fun invoke(mobileNumber: String): AppResult<SendOtpResult> =
        repository.sendOtp(mobileNumber)
}
