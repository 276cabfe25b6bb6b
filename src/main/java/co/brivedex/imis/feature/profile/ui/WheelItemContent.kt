/*
 * Draws one row of a wheel-style picker. Each string sits centred in a full-width box of fixed
 * itemHeight. The row whose index equals the centre index held in centerIdxDelegate is highlighted
 * with the brand colour and a larger text style.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Suppress("UNCHECKED_CAST")
class WheelItemContent(
    private val items: List<String>,
    private val itemHeight: Dp,
    private val centerIdxDelegate: State<Int>,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        with(scope) {
            val label = items[index]
            // The State value is read during composition, so rows recompose whenever the centre
            // index changes. For example, with a centre of 3, only the row at index 3 counts as
            // selected.
            val selected = index == centerIdxDelegate.value
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = label,
                    color = if (selected) {
                        ImisColors.brand
                    } else {
                        LocalContentColor.current.copy(alpha = 0.35f)
                    },
                    textAlign = TextAlign.Center,
                    style = if (selected) {
                        MaterialTheme.typography.titleMedium
                    } else {
                        MaterialTheme.typography.bodySmall
                    },
                )
            }
        }
    }
}
