package co.brivedex.imis.feature.markets.presentation

import androidx.compose.runtime.Immutable
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class MarketsLocationUiState(
    val groups: ImmutableList<MarketGroup> = persistentListOf(),
    val isGroupsLoading: Boolean = false,
    val selectedGroupIds: ImmutableList<Int> = persistentListOf(),
    val markets: ImmutableList<MarketMapItem> = persistentListOf(),
    val isMarketsLoading: Boolean = false,
    val error: String? = null,
    val carouselIndex: Int = 0,
    val userLat: Double? = null,
    val userLng: Double? = null,
    val isListMode: Boolean = false,
    val showCategoryModal: Boolean = false,
    /**
     * Navigation stack for the category modal.
     * - Empty  → showing root-level groups
     * - Non-empty → the last element is the parent whose children are displayed
     */
    val categoryNavStack: ImmutableList<MarketGroup> = persistentListOf(),
) {
    /** The groups to show inside the modal for the current nav level. */
    val modalCurrentList: ImmutableList<MarketGroup>
        get() = categoryNavStack.lastOrNull()?.children ?: groups
}
