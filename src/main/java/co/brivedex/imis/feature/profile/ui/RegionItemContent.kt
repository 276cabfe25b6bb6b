/*
 * Draws one selectable row of a region list. The Region at the index is shown as centred text in a
 * full-width box, and tapping the row passes that Region to onSelect. A horizontally inset divider
 * follows each row, with all spacing taken from ImisDimens.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.feature.profile.domain.model.Region

@Suppress("UNCHECKED_CAST")
class RegionItemContent(
    private val items: List<Region>,
    private val onSelect: (Region) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        with(scope) {
            // The Region is read once here so that the click lambda and the text both use the same
            // item.
            val region: Region = items[index]
            val dimens = ImisDimens
            // Because clickable comes before padding in the chain, the whole padded row responds
            // to taps, not only the text inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(region) }
                    .padding(
                        horizontal = dimens.spacingLg,
                        vertical = dimens.spacing14,
                    ),
            ) {
                Text(
                    text = region.title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // A divider follows every row, the last one included, and is inset by the same
            // horizontal spacing as the text.
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = dimens.spacingLg,
                ),
            )
        }
    }
}
