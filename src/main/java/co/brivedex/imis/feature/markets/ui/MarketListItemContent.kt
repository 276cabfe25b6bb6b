/*
 * Draws one market card in a vertical lazy list. It reads the item at the index, builds its click
 * and favorite actions, and passes everything to ImisMarketListCard. Unlike the carousel version,
 * it passes no modifier, so the card uses its default.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketListItemContent(
    private val items: List<MarketMapItem>,
    private val onClicked: (String) -> Unit,
    private val onFavoriteToggle: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This throws IndexOutOfBoundsException if the lazy list reports more items than items
        // holds.
        val item: MarketMapItem = items[index]
        val imageUrl = item.imageUrl
        // Keyed on both the callback and the item, so a changed market or a new parent callback
        // gives a fresh action. Otherwise the same instance is reused, which keeps the card's
        // onClick argument stable across recompositions.
        val onClick: () -> Unit = remember(onClicked, item) { MarketListClickAction(onClicked, item) }
        val favorite: Boolean = item.isFavorite
        val onFavoriteToggle2: () -> Unit = remember(onFavoriteToggle, item) {
            MarketListFavoriteAction(onFavoriteToggle, item)
        }
        // The favorite label is the same for every market and is shown as the card's subtitle.
        val favoriteLabel: String = stringResource(id = R.string.markets_favorite)
        ImisMarketListCard(
            title = item.title,
            logoUrl = item.logoUrl,
            imageUrl = imageUrl,
            address = item.address,
            productsCount = item.productsCount,
            rating = item.rating,
            onClick = onClick,
            favorite = favorite,
            onFavoriteToggle = onFavoriteToggle2,
            subtitle = favoriteLabel,
        )
    }
}
