/*
 * Verifies a one-time code for a mobile number by forwarding it to the repository with device
 * details and returning that AppResult unchanged. Arguments are renamed on the way, so fcm arrives
 * as pushId and deviceType as appName.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class VerifyOtpUseCase(
    private val repository: AuthRepository,
) {
    /**
     * Omitted arguments default to no fcm token, device type "IMIS" and version "1.0.0".
     */
    suspend operator fun invoke(
        mobileNumber: String,
        code: String,
        fcm: String? = null,
        deviceType: String = "IMIS",
        version: String = "1.0.0",
    ): AppResult<Unit> = repository.verifyOtp(
        mobile = mobileNumber,
        otp = code,
        pushId = fcm,
        appName = deviceType,
        version = version,
    )
}
