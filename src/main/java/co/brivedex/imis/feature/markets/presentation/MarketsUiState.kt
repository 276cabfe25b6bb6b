package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * State of the markets list screen. The markets themselves come as paging data, not from here.
 */
data class MarketsUiState(
    val query: String = "",
    val isSearchVisible: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
    val groups: ImmutableList<MarketGroup> = persistentListOf(),
    val selectedGroupIds: ImmutableList<Int> = persistentListOf(),
    val isLoading: Boolean = false,
    /**
     * Ids whose favorite flag was toggled locally; each shows the opposite of the server's flag.
     */
    val toggledFavoriteIds: PersistentSet<Int> = persistentSetOf(),
)
