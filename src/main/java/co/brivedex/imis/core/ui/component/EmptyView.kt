/*
 * Shows a centered empty-state placeholder: a title and, only when a message is given, a muted
 * secondary line below it.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
fun EmptyView(
    title: String,
    message: String? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then full width and padding. Center vertical
    // arrangement only has an effect if that modifier gives the column more height than its
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        // When message is null, neither the spacer nor the second text is added, so the title has
        // no trailing gap.
        message?.let {
            Spacer(Modifier.height(ImisDimens.spacing3xl))
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium,
                color = ImisColors.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}
