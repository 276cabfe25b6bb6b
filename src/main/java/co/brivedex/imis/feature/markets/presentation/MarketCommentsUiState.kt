/*
 * Holds the comments screen state, an immutable list of comments plus flags for the first load and
 * for loading more.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketComment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe the start: no comments, nothing loading, and hasNextPage true so a first
 * page can still be requested.
 */
data class MarketCommentsUiState(
    val comments: ImmutableList<MarketComment> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasNextPage: Boolean = true
)
