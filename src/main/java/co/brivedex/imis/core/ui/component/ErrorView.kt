/*
 * Shows an error message centered in a padded, full-width column, with a retry button under it
 * only when onRetry is given; it keeps no state, and pressing retry just calls onRetry.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Declared on RowScope because a Button's content lambda runs in a RowScope.
 */
@Composable
internal fun RowScope.errorRetryButtonContent() {
    Text(text = stringResource(R.string.error_retry))
}

@Composable
fun ErrorView(
    message: String,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text alignment is set as well, so every line of a multi-line message is centered, not
        // only the text block as a whole.
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        // The retry button is shown only when a retry action is given
        if (onRetry != null) {
            // The spacer sits inside the same check, so with no retry action the column ends right
            // after the message.
            Spacer(Modifier.height(ImisDimens.spacing3xl))
            Button(onClick = onRetry) {
                errorRetryButtonContent()
            }
        }
    }
}
