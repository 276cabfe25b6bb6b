/*
 * Wraps the Material3 Button at full width, a fixed height and the extraLarge shape. While loading
 * is true, it replaces the label with a white spinner.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(ImisDimens.size52),
        enabled = enabled && !loading,
        shape = MaterialTheme.shapes.extraLarge,
    ) {
        // The Box centres whichever child is shown. The spinner's height is set to spacingXl; its
        // width is not set here.
        Box(contentAlignment = Alignment.Center) {
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.height(ImisDimens.spacingXl),
                    color = ImisColors.surfaceWhite,
                    strokeWidth = ImisDimens.spacingXxs,
                )
            } else {
                Text(text = text, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
