/*
 * Renders a PaymentUiState as one of four layouts inside a full-size Surface, picking the first
 * match in a fixed order: loading, verification result, error, then a loading fallback. The result
 * layout switches icon, tint and title on isSuccess and shares the optional message and the home
 * button. The error layout shows the raw error text with a smaller icon. Both the result and the
 * error layouts call the same onNavigateToHome callback.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.payment.presentation.PaymentUiState

/**
 * Shows the payment verification outcome (success / failure) with its message,
 * or an error message, and a "Back to Home" button.
 */
@Composable
fun PaymentResultScreen(
    state: PaymentUiState,
    onNavigateToHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface carries the caller's modifier and fills the screen, so every branch below draws
    // on the same themed background.
    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        // Branches are tested top-down, so a state holding both verifyResult and error shows only
        // the result, and isLoading hides both.
        when {
            // While isLoading is true, nothing else is shown, even if a result or error is already
            // set.
            state.isLoading -> {
                LoadingBox(Modifier.fillMaxSize())
            }

            state.verifyResult != null -> {
                // Bound to a local so the layout below reads the value that was just checked as
                // non-null.
                val result = state.verifyResult
                Column(
                    modifier = Modifier.fillMaxSize().padding(ImisDimens.spacing3xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Success and failure differ only in icon, tint and title string; the message
                    // rule and the button are the same for both.
                    if (result.isSuccess) {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = ImisColors.brandGreen,
                            modifier = Modifier.size(ImisDimens.size80),
                        )
                        Spacer(Modifier.height(ImisDimens.spacingLg))
                        Text(
                            text = stringResource(R.string.payment_result_success),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // A null or whitespace-only message such as "  " skips both the text and
                        // its spacer, so no empty gap is left under the title.
                        if (!result.message.isNullOrBlank()) {
                            Spacer(Modifier.height(ImisDimens.spacingSm))
                            Text(
                                text = result.message,
                                style = MaterialTheme.typography.bodyMedium,
                                color = ImisColors.onSurfaceVariant,
                            )
                        }
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Error,
                            contentDescription = null,
                            tint = ImisColors.stateError,
                            modifier = Modifier.size(ImisDimens.size80),
                        )
                        Spacer(Modifier.height(ImisDimens.spacingLg))
                        Text(
                            text = stringResource(R.string.payment_result_failed),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Same rule as the success message: a blank message removes its spacer
                        // too.
                        if (!result.message.isNullOrBlank()) {
                            Spacer(Modifier.height(ImisDimens.spacingSm))
                            Text(
                                text = result.message,
                                style = MaterialTheme.typography.bodyMedium,
                                color = ImisColors.onSurfaceVariant,
                            )
                        }
                    }


                    // Shown after either outcome; the gap above it is spacing3xl here but
                    // spacing2xl in the error layout.
                    Spacer(Modifier.height(ImisDimens.spacing3xl))
                    PrimaryButton(
                        text = stringResource(R.string.payment_result_back_home),
                        onClick = onNavigateToHome,
                    )
                }
            }

            // Reached only when not loading and verifyResult is null.
            state.error != null -> {
                // Error state (no result, just error message)
                Column(
                    modifier = Modifier.fillMaxSize().padding(ImisDimens.spacing3xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Uses size64, smaller than the size80 icons of the result layout.
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = null,
                        tint = ImisColors.stateError,
                        modifier = Modifier.size(ImisDimens.size64),
                    )
                    Spacer(Modifier.height(ImisDimens.spacingLg))
                    // The error string is shown as given, with no bold title above it.
                    Text(
                        text = state.error,
                        style = MaterialTheme.typography.bodyMedium,
                        color = ImisColors.onSurfaceVariant,
                    )
                    Spacer(Modifier.height(ImisDimens.spacing2xl))
                    PrimaryButton(
                        text = stringResource(R.string.payment_result_back_home),
                        onClick = onNavigateToHome,
                    )
                }
            }

            else -> {
                // Covers a state with no loading flag, no result and no error, which shows a
                // spinner instead of an empty screen.
                LoadingBox(Modifier.fillMaxSize())
            }
        }
    }
}
