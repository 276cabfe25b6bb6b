/*
 * Shows the outcome of a wallet top-up as a full-screen centered column: a success or warning icon
 * with a matching headline, an optional detail message on failure, and one back button. The
 * success flag alone picks the icon, the tint, the headline string and which navigation callback
 * the button invokes. Callers decide the outcome and this composable only renders it.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.PrimaryButton

/**
 * Holds no state of its own; modifier is applied to the outer Surface only, not to the inner
 * Column.
 */
@Composable
fun WalletResultScreen(
    success: Boolean,
    message: String,
    onNavigateToHome: () -> Unit,
    onNavigateToWallet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        val dimens = ImisDimens
        val colors = ImisColors
        // The Column ignores the caller's modifier and fills the Surface itself, padding every
        // side by spacing2xl before centering its children on both axes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.spacing2xl),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            if (success) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, so the headline below is what carries the outcome.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.size80),
                    tint = colors.stateSuccessAlt,
                )
                Spacer(modifier = Modifier.height(dimens.spacingLg))
                Text(
                    text = stringResource(R.string.wallet_topup_success),
                    color = colors.stateSuccessAlt,
                    style = MaterialTheme.typography.headlineSmall,
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.size80),
                    tint = colors.stateError,
                )
                Spacer(modifier = Modifier.height(dimens.spacingLg))
                Text(
                    text = stringResource(R.string.wallet_topup_failed),
                    color = colors.stateError,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The message shows only on failure and only if it has a non-whitespace character,
                // so a message of "   " adds neither the spacer nor the text, and a message passed
                // with success is never displayed.
                if (message.isNotBlank()) {
                    Spacer(modifier = Modifier.height(dimens.spacingSm))
                    Text(
                        text = message,
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimens.spacing4xl))
            // The label is the same in both branches but the click target differs: success true
            // calls onNavigateToHome, false calls onNavigateToWallet.
            PrimaryButton(
                text = stringResource(R.string.wallet_back),
                onClick = if (success) onNavigateToHome else onNavigateToWallet,
            )
        }
    }
}
