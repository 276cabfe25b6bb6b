/*
 * Defines the inputs the auth screen accepts: six field edits that each carry a String value, and
 * six commands with no data for sending, verifying or resending the OTP, registering, going back
 * and dismissing an error.
 */
package co.brivedex.imis.feature.auth.presentation

sealed interface AuthUiEvent {
    data class PhoneChanged(val value: String) : AuthUiEvent
    data class OtpChanged(val value: String) : AuthUiEvent
    data class FirstNameChanged(val value: String) : AuthUiEvent
    data class LastNameChanged(val value: String) : AuthUiEvent
    data class NationalCodeChanged(val value: String) : AuthUiEvent
    data class PrecodeChanged(val value: String) : AuthUiEvent
    data object SendOtp : AuthUiEvent
    data object VerifyOtp : AuthUiEvent
    data object ResendOtp : AuthUiEvent
    data object Register : AuthUiEvent
    data object Back : AuthUiEvent
    data object DismissError : AuthUiEvent
}
