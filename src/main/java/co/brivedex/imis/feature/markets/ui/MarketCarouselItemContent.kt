/*
 * Draws one market card for a carousel inside a lazy list. The lazy list calls this object with
 * its item scope and an index. The object looks up that market, passes its fields to
 * ImisMarketListCard and wraps the two String callbacks in remembered per-item action objects.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketCarouselItemContent(
    private val items: List<MarketMapItem>,
    private val onClicked: (String) -> Unit,
    private val onFavoriteToggle: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This reads the list directly, so the lazy list's item count must match items.size. For
        // example, index 3 on a three-item list throws IndexOutOfBoundsException.
        val item: MarketMapItem = items[index]
        // Every card gets the same favorite label string as its subtitle, not a value from the
        // market.
        ImisMarketListCard(
            title = item.title,
            logoUrl = item.logoUrl,
            imageUrl = item.imageUrl,
            address = item.address,
            productsCount = item.productsCount,
            rating = item.rating,
            favorite = item.isFavorite,
            subtitle = stringResource(id = R.string.markets_favorite),
            // Modifier provided by the lazy item scope.
            modifier = (scope as androidx.compose.foundation.lazy.a_2).a(),
            onClick = remember(onClicked, item) { MarketCarouselClickAction(onClicked, item) },
            onFavoriteToggle = remember(onFavoriteToggle, item) { MarketCarouselFavoriteAction(onFavoriteToggle, item) },
        )
    }
}
