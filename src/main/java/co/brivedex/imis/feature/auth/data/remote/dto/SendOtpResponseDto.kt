/*
 * Holds the decoded JSON reply to an OTP send request; every field defaults to null, so keys
 * missing from the reply decode without error.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpResponseDto(
    @SerialName("new_user")             val newUser: Int?    = null,
    @SerialName("otp")                  val otp: String?    = null,
    @SerialName("otp_length")           val otpLength: Int? = null,
    @SerialName("expires_at")           val expiresAt: String? = null,
    @SerialName("resend_after_seconds") val resendAfterSeconds: Int? = null,
)
