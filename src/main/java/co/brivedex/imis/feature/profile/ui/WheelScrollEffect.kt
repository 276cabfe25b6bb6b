/*
 * Reports where a wheel has settled. Whenever scrolling of the LazyListState stops, the first
 * visible item index, clamped to the items' index range, is passed to onIndexChanged.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
private fun WheelScrollEffect(
    listState: LazyListState,
    items: List<String>,
    onIndexChanged: (Int) -> Unit,
) {
    // The effect is keyed on listState. Because snapshotFlow emits the current value first, an
    // idle list also reports its index once when the effect starts.
    LaunchedEffect(listState) {
        // Reports the first visible index each time scrolling stops.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { scrolling -> !scrolling }
            .collect {
                // The index is clamped to the range from 0 to lastIndex. For example, with five
                // items, an index of 7 would be reported as 4.
                onIndexChanged(
                    listState.firstVisibleItemIndex.coerceIn(0, items.lastIndex),
                )
            }
    }
}
