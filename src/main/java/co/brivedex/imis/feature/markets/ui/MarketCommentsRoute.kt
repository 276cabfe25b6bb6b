package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * AutoMirrored flips the arrow in right-to-left layouts, and contentDescription gives screen
 * readers a name for a button that has no visible text.
 */
@Composable
private fun backButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
private fun title() = Text(text = stringResource(R.string.market_comments_title))

@Composable
private fun LazyItemScope.commentItem() {
    // fillMaxWidth is needed for Center to place the indicator in the middle of the row. Without
    // it the Box shrinks to the indicator and sits at the start.
    Box(
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
