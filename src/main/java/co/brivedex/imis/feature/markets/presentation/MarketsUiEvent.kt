package co.brivedex.imis.feature.markets.presentation

/**
 * Everything the markets list screen reports to [MarketsViewModel].
 */
sealed interface MarketsUiEvent {
    /** Reloads the group filters. */
    data object Load : MarketsUiEvent
    data class QueryChanged(val value: String) : MarketsUiEvent
    data class LocationUpdated(val lat: Double, val lng: Double) : MarketsUiEvent
    data class GroupToggled(val groupId: Int) : MarketsUiEvent
    data class MarketClicked(val marketId: Int) : MarketsUiEvent
    data class ToggleFavorite(val marketId: Int) : MarketsUiEvent
    /** Opens the search field, or closes it and clears the query. */
    data object ToggleSearch : MarketsUiEvent
    /** Reads the device's last known location and applies it to the list. */
    data object RefreshLocation : MarketsUiEvent
}
