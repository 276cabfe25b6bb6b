/*
 * Immutable state for the phone-login screen: the current step, the phone number and its prefix,
 * the OTP with its length and timing values, loading and error flags, and the new-user profile
 * fields.
 */
package co.brivedex.imis.feature.auth.presentation

data class AuthUiState(
    val step: AuthStep = AuthStep.EnterPhone,
    val phone: String = "",
    val precode: String = "+98",
    val otp: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val otpLength: Int = 5,
    val otpExpiresAt: Long = 0,
    val resendAfterSeconds: Int = 120,
    val timerSeconds: Int = 0,
    val isNewUser: Boolean = false,
    val otpSmsSession: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val nationalCode: String = "",
)
