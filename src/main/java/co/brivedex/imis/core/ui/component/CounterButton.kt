package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Decrement is shown as a text label rather than an icon, so it follows the string resource's
 * wording.
 */
@Composable
internal fun decrementButtonContent() {
    Text(
        stringResource(R.string.counter_decrement),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * The contentDescription lets screen readers announce the add action, since the icon has no
 * visible text.
 */
@Composable
internal fun addButtonContent() {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = stringResource(R.string.counter_add),
        tint = ImisColors.brand,
    )
}
