/*
 * Hosts the sign-in flow: AuthRoute collects the view model's state, turns one-off effects into
 * navigation or snackbar messages, and renders AuthScreen. While the step is EnterOtp, an SMS
 * retriever runs, and any code it receives goes back to the view model as an OtpChanged event, the
 * same event the screen sends for typed input.
 */
package co.brivedex.imis.feature.auth.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.auth.presentation.AuthStep
import co.brivedex.imis.feature.auth.presentation.AuthUiEffect
import co.brivedex.imis.feature.auth.presentation.AuthUiEvent
import co.brivedex.imis.feature.auth.presentation.AuthViewModel
import co.brivedex.imis.feature.auth.sms.SmsOtpRetriever

@Composable
fun AuthRoute(
    onNavigateToHome: () -> Unit,
    onClose: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    model: AuthViewModel = hiltViewModel(),
) {
    val uiState by model.state.collectAsState()
    val snackbar = LocalImisSnackbar.current
    val context = LocalContext.current
    // Keeps the SMS callback pointing at the current onEvent without restarting the listener.
    val onEvent by rememberUpdatedState(model::onEvent)

    CollectUiEffect(model.effect) { e ->
        when (e) {
            AuthUiEffect.NavigateToHome -> onNavigateToHome()
            // NavigateToRegister is consumed with no action in this route.
            AuthUiEffect.NavigateToRegister -> Unit
            is AuthUiEffect.ShowError -> snackbar.showLong(e.message)
            is AuthUiEffect.ShowMessage -> snackbar.show(e.message)
        }
    }

    // Enabled only on the EnterOtp step, so leaving that step disposes the retriever.
    SmsOtpAutoFillEffect(
        context = context,
        enabled = uiState.step == AuthStep.EnterOtp,
        otpLength = uiState.otpLength,
        otpSmsSession = uiState.otpSmsSession,
        onSmsCodeReceived = { code -> onEvent(AuthUiEvent.OtpChanged(code)) },
    )

    AuthScreen(
        state = uiState,
        onEvent = model::onEvent,
        onClose = onClose,
        onTerms = onTermsClick,
    )
}

// Listens for the OTP SMS while enabled; restarts when the OTP length or SMS session changes.
@Composable
private fun SmsOtpAutoFillEffect(
    context: Context,
    enabled: Boolean,
    otpLength: Int,
    otpSmsSession: Int,
    onSmsCodeReceived: (String) -> Unit,
) {
    // The retriever calls through this holder, so a new callback takes effect without restarting
    // the effect.
    val latestOnCode = rememberUpdatedState(onSmsCodeReceived)
    DisposableEffect(enabled, otpLength, otpSmsSession) {
        if (!enabled) {
            // DisposableEffect must still return a dispose handle, so the disabled case returns an
            // empty one.
            onDispose { }
        } else {
            // The application context outlives this composition, unlike an activity-scoped
            // context.
            val appCtx = context.applicationContext
            val retriever = SmsOtpRetriever(appCtx, otpLength) { code ->
                latestOnCode.value(code)
            }
            retriever.start()
            // Runs whenever a key changes or the route leaves composition, so the old retriever
            // stops before a new one starts.
            onDispose { retriever.stop() }
        }
    }
}
