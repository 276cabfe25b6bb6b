package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

@Composable
internal fun marketsTitle() = Text(text = stringResource(R.string.markets_title))

// Placeholder card content shown while markets are loading
@Composable
internal fun ColumnScope.marketCard() {
    Column {
        // Top alignment keeps the thumbnail and the text column flush at the top even though their
        // heights differ.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = ImisDimens.spacingMd, top = ImisDimens.spacing10, bottom = ImisDimens.spacing10, end = ImisDimens.spacing4xl),
            verticalAlignment = Alignment.Top,
        ) {
            LoadingBox(
                modifier = Modifier.size(width = ImisDimens.size75, height = ImisDimens.size74),
                shape = MaterialTheme.shapes.small,
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacing10))
            // Row's weight gives this column whatever width is left after the fixed thumbnail and
            // spacer, so the fractional widths inside scale with the card.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LoadingBox(modifier = Modifier.size(ImisDimens.iconMd))
                    Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                    LoadingBox(modifier = Modifier.fillMaxWidth(0.6f).height(ImisDimens.spacing14))
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                // SpaceBetween only pushes the two boxes to opposite edges because the Row fills
                // the width. A wrapping Row would leave them side by side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    LoadingBox(modifier = Modifier.width(ImisDimens.size60).height(ImisDimens.spacingMd))
                    LoadingBox(modifier = Modifier.width(ImisDimens.spacing40).height(ImisDimens.spacingMd))
                }
            }
        }
        // The divider separates the thumbnail block from the footer line below it.
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingBox(modifier = Modifier.size(ImisDimens.spacingLg))
            Spacer(modifier = Modifier.width(ImisDimens.spacing6))
            LoadingBox(modifier = Modifier.fillMaxWidth(0.7f).height(ImisDimens.spacingMd))
        }
    }
}

/**
 * The LazyItemScope receiver limits this to lazy-list item content. LoadingBox is used with its
 * default size and shape.
 */
@Composable
private fun LazyItemScope.loadingItem() = LoadingBox()
