/*
 * User actions for the markets location screen, modelled as one sealed set so that a `when` over
 * them can be exhaustive. Singleton objects carry no data, while the data classes carry
 * coordinates, ids, a carousel index or a tapped group.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup

sealed interface MarketsLocationUiEvent {

    data object Load : MarketsLocationUiEvent

    data class LocationUpdated(
        val lat: Double,
        val lng: Double
    ) : MarketsLocationUiEvent

    /**
     * Identifies the group only by its numeric id, whereas CategoryItemClicked carries the whole
     * MarketGroup.
     */
    data class GroupToggled(
        val groupId: Int
    ) : MarketsLocationUiEvent

    data class MarketClicked(
        val marketId: Int
    ) : MarketsLocationUiEvent

    data class ToggleFavorite(
        val marketId: Int
    ) : MarketsLocationUiEvent

    data object ShowListMode : MarketsLocationUiEvent
    data object ShowMapMode : MarketsLocationUiEvent

    data object ShowCategoryModal : MarketsLocationUiEvent
    data object DismissCategoryModal : MarketsLocationUiEvent

    /** A category entry inside the modal was tapped. */
    data class CategoryItemClicked(val group: MarketGroup) : MarketsLocationUiEvent

    /** Back was tapped inside the category modal. */
    data object CategoryModalBack : MarketsLocationUiEvent

    /**
     * Index is the carousel position that was scrolled to.
     */
    data class CarouselScrolled(
        val index: Int
    ) : MarketsLocationUiEvent

    data object RefreshLocation : MarketsLocationUiEvent
    data object RetryMarkets : MarketsLocationUiEvent
}
