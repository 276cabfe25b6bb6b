/*
 * Runs phone sign-in by one-time code, with a registration step for new users. Each UI event
 * enters through onEvent and either edits the single AuthUiState held in a MutableStateFlow or
 * starts a use-case call on viewModelScope. One-off outcomes such as navigation and messages go
 * through a buffered channel exposed as a flow, so each is received once. The usual order is
 * sendOtp, which moves to EnterOtp and starts the resend countdown, then verifyOtp, which routes
 * new users to Register and others home, then registerUser.
 */
package co.brivedex.imis.feature.auth.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.auth.domain.usecase.RegisterUserUseCase
import co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase
import co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(
    private val context: Context,
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val registerUserUseCase: RegisterUserUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(AuthUiState())
    val state = _state.asStateFlow()

    /**
     * Each effect sent here goes to one collector only. The buffer lets send return without
     * waiting while the buffer still has room.
     */
    private val _effect = Channel<AuthUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Holds the running countdown so that a new countdown can cancel it.
     */
    private var timerJob: Job? = null

    /**
     * Only one leading zero is removed. For example, "+1" and "0123" give "+1123", while "00123"
     * keeps "0123".
     */
    private fun buildMobile(countryCode: String, localPhone: String): String {
        val phone = localPhone.removePrefix("0")
        return "$countryCode$phone"
    }

    fun onEvent(event: AuthUiEvent) {
        when (event) {
            is AuthUiEvent.PhoneChanged    -> _state.update { it.copy(phone       = event.value, error = null) }
            is AuthUiEvent.PrecodeChanged  -> _state.update { it.copy(precode     = event.value, error = null) }
            is AuthUiEvent.OtpChanged      -> {
                // The state is written before the length check, so verifyOtp reads the new code
                // from _state.value. The isLoading check prevents a second verify from starting
                // while a request is marked loading.
                _state.update { it.copy(otp = event.value, error = null) }
                // Auto-trigger verify when OTP is complete
                if (event.value.length >= _state.value.otpLength && !_state.value.isLoading) verifyOtp()
            }
            AuthUiEvent.SendOtp            -> sendOtp()
            AuthUiEvent.VerifyOtp          -> verifyOtp()
            AuthUiEvent.ResendOtp          -> sendOtp()
            // Goes back to phone entry and discards the typed code.
            AuthUiEvent.Back               -> _state.update { it.copy(step = AuthStep.EnterPhone, otp = "", error = null) }
            AuthUiEvent.DismissError       -> _state.update { it.copy(error = null) }
            is AuthUiEvent.FirstNameChanged    -> _state.update { it.copy(firstName    = event.value, error = null) }
            is AuthUiEvent.LastNameChanged     -> _state.update { it.copy(lastName     = event.value, error = null) }
            is AuthUiEvent.NationalCodeChanged -> _state.update { it.copy(nationalCode = event.value, error = null) }
            AuthUiEvent.Register               -> registerUser()
        }
    }

    /**
     * Reads a snapshot of the state, so any edits made after this call are not sent.
     */
    private fun registerUser() {
        val s = _state.value
        // First name is the only required field. Its error is sent as an effect and is not stored
        // in state.
        if (s.firstName.isBlank()) {
            viewModelScope.launch { _effect.send(AuthUiEffect.ShowError(context.getString(R.string.auth_first_name_required))) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // The names are trimmed, and blank optional fields are sent as null.
            when (val result = registerUserUseCase(
                firstName    = s.firstName.trim(),
                lastName     = s.lastName.trim().ifBlank { null },
                nationalCode = s.nationalCode.trim().ifBlank { null }
            )) {
                is AppResult.Success -> {
                    _state.update { it.copy(isLoading = false) }
                    _effect.send(AuthUiEffect.NavigateToHome)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    // A null error message is shown as an empty string.
                    _effect.send(AuthUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun sendOtp() {
        val s = _state.value
        val mobile = buildMobile(s.precode, s.phone)
        // A blank phone number returns silently, with no error or state change.
        if (s.phone.isBlank()) return

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = sendOtpUseCase(mobile)) {
                is AppResult.Success -> {
                    val data = result.data
                    // If the server leaves these out, the defaults are 120 seconds for resend and
                    // a code length of 5.
                    val seconds = data.resendAfterSeconds ?: 120
                    // A code returned by the server is cut to the code length. For example,
                    // "123456" with length 5 becomes "12345". A null or blank code becomes "".
                    // Setting the code here does not go through OtpChanged, so it never
                    // auto-verifies.
                    val otpValue = data.otp?.takeIf { it.isNotBlank() }
                        ?.take(data.otpLength ?: 5) ?: ""
                    // An expiresAt value that is not numeric becomes 0. otpSmsSession goes up by
                    // one on every successful send, including resends.
                    _state.update {
                        it.copy(
                            isLoading         = false,
                            step       = AuthStep.EnterOtp,
                            otpLength         = data.otpLength ?: 5,
                            otpExpiresAt      = data.expiresAt?.toLongOrNull() ?: 0L,
                            resendAfterSeconds=  seconds,
                            isNewUser         = data.newUser ?: false,
                            otp               = otpValue,
                            otpSmsSession     =  it.otpSmsSession + 1
                        )
                    }
                    // The server's message is shown only when it is not blank.
                    data.userMessage?.takeIf { it.isNotBlank() }?.let { message ->
                        _effect.send(AuthUiEffect.ShowMessage(message))
                    }
                    startResendTimer(seconds)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    _effect.send(AuthUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun startResendTimer(seconds: Int) {
        // Cancelling first stops two loops from both counting down timerSeconds.
        timerJob?.cancel()
        // Sets the start value at once, so the full count shows before the first tick.
        _state.update { it.copy(timerSeconds = seconds) }
        timerJob = viewModelScope.launch {
            // For example, 3 gives 2, 1 and 0 at one-second steps, and the loop stops at 0. With a
            // value of 0 or less the loop never runs, and timerSeconds stays at that value.
            var remaining = seconds
            while (remaining > 0) {
                delay(1000)
                remaining--
                _state.update { it.copy(timerSeconds = remaining) }
            }
        }
    }

    private fun verifyOtp() {
        val s = _state.value
        // The code is trimmed, and a blank code returns without calling the server.
        val otp = s.otp.trim()
        val mobile = buildMobile(s.precode, s.phone)
        if (otp.isBlank()) return

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = verifyOtpUseCase(mobile, otp)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isLoading = false) }
                    // isNewUser comes from the snapshot taken before the request, as set by the
                    // last successful send.
                    if (s.isNewUser) {
                        // The step is changed and a navigation effect is also emitted, so both the
                        // state and the collector see the move to Register.
                        _state.update { it.copy(step = AuthStep.Register) }
                        _effect.send(AuthUiEffect.NavigateToRegister)
                    } else {
                        _effect.send(AuthUiEffect.NavigateToHome)
                    }
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    _effect.send(AuthUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
