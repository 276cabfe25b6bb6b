package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * The RowScope receiver limits this to Row-based slots such as button content.
 */
@Composable
internal fun RowScope.errorRetryButtonContent() {
    Text(text = stringResource(R.string.error_retry))
}
