/*
 * Supplies small composable bodies for the brands screen: a title text, a back-arrow icon and a
 * loading row that sits in a lazy list. Each one reads its text or size from the design system, so
 * wording and spacing are changed in resources and ImisDimens rather than here.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun brandsTitleContent() {
    Text(text = stringResource(R.string.brands_title))
}

@Composable
internal fun brandsBackButtonContent() {
    // The content description lets screen readers announce the icon, the auto-mirrored back arrow.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
internal fun brandsLoadingItemContent(scope: LazyItemScope) {
    // The row fills the list width and is padded by spacingLg to set the spinner apart from
    // neighbouring items, and the spinner is sized by spacing2xl instead of the indicator's
    // default size.
    Column(modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg)) {
        CircularProgressIndicator(modifier = Modifier.size(ImisDimens.spacing2xl))
    }
}
