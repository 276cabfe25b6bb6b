/*
 * Draws a three-step sign-in flow: phone entry, one-time code entry and registration, picked from
 * state.step. The screen keeps no form state of its own. Every edit or tap becomes an AuthUiEvent
 * passed to onEvent, and the caller must send back an updated AuthUiState for anything to change
 * on screen. The phone and register steps share a logo block and an app name read at runtime.
 * Whatever text is in state.error is shown on the active step, and the close and terms taps go to
 * their own callbacks rather than through onEvent.
 */
package co.brivedex.imis.feature.auth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toEnglishDigits
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.feature.auth.presentation.AuthStep
import co.brivedex.imis.feature.auth.presentation.AuthUiEvent
import co.brivedex.imis.feature.auth.presentation.AuthUiState

/**
 * Entry point. A fixed close bar sits above the content for the current step, and both fill the
 * whole surface. The onClose and onTerms callbacks default to no-ops, so callers may leave them
 * out.
 */
@Composable
fun AuthScreen(
    state: AuthUiState,
    onEvent: (AuthUiEvent) -> Unit,
    onClose: () -> Unit = {},
    onTerms: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            CloseTopBar(onClose)
            // Each step has its own composable, so changing the step removes the old content from
            // composition, along with any scroll state it remembered.
            when (state.step) {
                AuthStep.EnterPhone -> PhoneStepContent(state = state, onEvent = onEvent, onTerms = onTerms)
                AuthStep.EnterOtp -> OtpStepContent(state = state, onEvent = onEvent)
                AuthStep.Register -> RegisterStepContent(state = state, onEvent = onEvent)
            }
        }
    }
}

@Composable
private fun CloseTopBar(onClose: () -> Unit) {
    // statusBarsPadding keeps the close button below the system status bar while the surface still
    // fills the full screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = ImisDimens.spacingXs, vertical = ImisDimens.spacingXs),
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(onClick = onClose, content = { renderCloseButton() })
    }
}

/**
 * Uses the shared close string as the icon's content description, so screen readers announce the
 * button.
 */
@Composable
private fun renderCloseButton() {
    Icon(Icons.Filled.Close, stringResource(R.string.common_close), tint = ImisColors.textH1)
}

/**
 * The app name doubles as the logo's content description. The trailing spacer is part of the
 * block, so callers add only the extra gap they want after it.
 */
@Composable
private fun LogoBlock(appName: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_brand_logo),
            contentDescription = appName,
            modifier = Modifier.size(ImisDimens.size64),
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
    }
}

/**
 * Splits the phone step into a scrolling form area and a bottom action area. imePadding on the
 * outer column lifts the terms text and submit button above the soft keyboard, and the weighted
 * inner column takes whatever height is left.
 */
@Composable
private fun PhoneStepContent(
    state: AuthUiState,
    onEvent: (AuthUiEvent) -> Unit,
    onTerms: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val appName = brandAppName()
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        // Scrollable form area above the fixed bottom actions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ImisDimens.spacing2xl)
                .padding(top = ImisDimens.spacing2xl),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LogoBlock(appName = appName)
            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
            Text(
                text = stringResource(R.string.auth_phone_prompt, appName),
                color = ImisColors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacing3xl))
            // Text is forwarded unfiltered, unlike the code field. When state.error is null, the
            // let yields null, so no supporting slot is drawn and the field is not marked as an
            // error.
            OutlinedTextField(
                value = state.phone,
                onValueChange = { onEvent(AuthUiEvent.PhoneChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = stringResource(R.string.auth_phone_label)) },
                supportingText = state.error?.let { error -> { Text(text = error) } },
                isError = state.error != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                shape = MaterialTheme.shapes.extraLarge,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = ImisDimens.spacing2xl, vertical = ImisDimens.spacingMd),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TermsText(appName = appName, onClick = onTerms)
            Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            // Enabled only when the phone text is non-blank, so input made only of spaces keeps
            // the button disabled. The loading flag is handed to PrimaryButton as is.
            PrimaryButton(
                text = stringResource(R.string.auth_phone_submit, appName),
                onClick = { onEvent(AuthUiEvent.SendOtp) },
                enabled = state.phone.isNotBlank(),
                loading = state.isLoading,
            )
        }
    }
}

/**
 * Code entry step. The resend countdown, the edit-phone link and the submit button all read from
 * the same state, and the edit link and submit button are pushed to the bottom by a weighted
 * spacer.
 */
@Composable
private fun OtpStepContent(state: AuthUiState, onEvent: (AuthUiEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = ImisDimens.spacing2xl)
            .padding(top = ImisDimens.spacing4xl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.auth_otp_title),
            modifier = Modifier.fillMaxWidth(),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        // Drops one leading zero so the number reads after the precode. For example, "09121234567"
        // is shown as "9121234567". removePrefix removes only a single "0".
        val displayPhone = if (state.phone.startsWith("0")) state.phone.removePrefix("0") else state.phone
        // The expected code length is formatted with toPersianNumberString before it is put into
        // the subtitle string.
        Text(
            text = stringResource(
                R.string.auth_otp_subtitle,
                state.otpLength.toPersianNumberString(),
                state.precode,
                displayPhone,
            ),
            modifier = Modifier.fillMaxWidth(),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacing3xl))
        // Input is converted with toEnglishDigits and then cut to otpLength before it is sent.
        // With otpLength 5, pasting "123456" sends "12345", so the field cannot hold more digits
        // than the code has.
        OutlinedTextField(
            value = state.otp,
            onValueChange = { onEvent(AuthUiEvent.OtpChanged(it.toEnglishDigits().take(state.otpLength))) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.auth_otp_label)) },
            supportingText = state.error?.let { error -> { Text(text = error) } },
            isError = state.error != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
        // While timerSeconds is positive, a countdown is shown. At zero or below, a tappable
        // resend link replaces it, and that link is inactive while a request is loading.
        if (state.timerSeconds > 0) {
            Text(
                text = stringResource(R.string.auth_resend_timer, state.timerSeconds.toPersianNumberString()),
                modifier = Modifier.fillMaxWidth(),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            Text(
                text = stringResource(R.string.auth_resend_now),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !state.isLoading) { onEvent(AuthUiEvent.ResendOtp) },
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The weighted spacer takes up the free height and pushes the edit-phone link and the
        // submit button to the bottom of the step.
        Spacer(modifier = Modifier.weight(1f))
        // Sends Back so the caller can return to phone entry. Like resend, it is blocked while
        // loading, so the step cannot change during a request.
        Text(
            text = stringResource(R.string.auth_edit_phone),
            modifier = Modifier
                .clickable(enabled = !state.isLoading) { onEvent(AuthUiEvent.Back) }
                .padding(vertical = ImisDimens.spacingSm),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        // Enabled only when the code length exactly equals otpLength. Because the input is cut to
        // that length above, the button turns on as soon as the last digit is typed.
        PrimaryButton(
            text = stringResource(R.string.auth_otp_submit),
            onClick = { onEvent(AuthUiEvent.VerifyOtp) },
            enabled = state.otp.length == state.otpLength,
            loading = state.isLoading,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
    }
}

/**
 * Registration form. Only the first name gates the submit button; the last name and the national
 * code are not checked here.
 */
@Composable
private fun RegisterStepContent(state: AuthUiState, onEvent: (AuthUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val appName = brandAppName()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ImisDimens.spacing2xl)
            .padding(top = ImisDimens.spacing4xl, bottom = ImisDimens.spacing2xl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LogoBlock(appName = appName)
        Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
        Text(
            text = stringResource(R.string.auth_register_prompt, appName),
            modifier = Modifier.fillMaxWidth(),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
        // The name fields forward raw text with no keyboard type, length limit or error state of
        // their own.
        OutlinedTextField(
            value = state.firstName,
            onValueChange = { onEvent(AuthUiEvent.FirstNameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.auth_first_name_label)) },
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
        OutlinedTextField(
            value = state.lastName,
            onValueChange = { onEvent(AuthUiEvent.LastNameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.auth_last_name_label)) },
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
        // The national code field asks for a number keyboard but does not filter what is typed, so
        // any pasted characters still reach the event.
        OutlinedTextField(
            value = state.nationalCode,
            onValueChange = { onEvent(AuthUiEvent.NationalCodeChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.auth_national_code_optional)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        // On this step the error is shown as its own block under all the fields, not on a single
        // field, and the block and its spacer appear only when an error exists.
        if (state.error != null) {
            Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            Text(
                text = state.error,
                modifier = Modifier.fillMaxWidth(),
                color = ImisColors.stateError,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
        // Enabled once the first name has any non-blank character, whatever the other fields hold.
        PrimaryButton(
            text = stringResource(R.string.auth_register_submit),
            onClick = { onEvent(AuthUiEvent.Register) },
            enabled = state.firstName.isNotBlank(),
            loading = state.isLoading,
        )
    }
}

/**
 * Builds one sentence from five string resources. The rules phrase is the only clickable span, and
 * it forwards taps to onClick.
 */
@Composable
private fun TermsText(appName: String, onClick: () -> Unit) {
    val linkStyles = TextLinkStyles(
        style = SpanStyle(color = ImisColors.brand, textDecoration = TextDecoration.Underline),
    )
    // Keyed on onClick, so the listener is rebuilt only when the callback changes, not on every
    // recomposition.
    val linkListener = remember(onClick) { LinkInteractionListener { onClick() } }
    // Only the rules part of the sentence is clickable.
    val text = buildAnnotatedString {
        append(stringResource(R.string.auth_terms_prefix, appName))
        // The "rules" tag names the span, and linkStyles give it the brand colour and an underline
        // so it reads as a link.
        withLink(LinkAnnotation.Clickable("rules", linkStyles, linkListener)) {
            append(stringResource(R.string.auth_terms_link_rules))
        }
        append(stringResource(R.string.auth_terms_middle))
        // The privacy phrase is appended without a link annotation, so it takes the surrounding
        // text style and is not tappable.
        append(stringResource(R.string.auth_terms_link_privacy))
        append(stringResource(R.string.auth_terms_suffix))
    }
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = ImisDimens.spacingSm),
        color = ImisColors.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}

// Resolves the host app's name at runtime, falling back to the default brand name.
@Composable
private fun brandAppName(): String {
    // The package name comes from the current context, so the lookup below targets the running
    // app's package.
    val context = LocalContext.current
    // The string is looked up by name in the running package rather than through this module's R
    // class. The result is remembered per package name, so the lookup is not repeated on each
    // recomposition.
    val resourceId = remember(context.packageName) {
        context.resources.getIdentifier("app_name", "string", context.packageName)
    }
    // getIdentifier returns 0 when no matching resource exists, and only a non-zero id is resolved
    // to text.
    if (resourceId != 0) return context.getString(resourceId)
    return "IMIS"
}
