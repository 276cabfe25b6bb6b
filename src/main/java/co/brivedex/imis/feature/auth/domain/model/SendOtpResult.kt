/*
 * Every field is nullable and defaults to null, so callers may set any subset.
 */
package co.brivedex.imis.feature.auth.domain.model

data class SendOtpResult(
    val otp: String? = null,
    val otpLength: Int? = null,
    val expiresAt: String? = null,
    val resendAfterSeconds: Int? = null,
    val newUser: Boolean? = null,
    val userMessage: String? = null,
)
