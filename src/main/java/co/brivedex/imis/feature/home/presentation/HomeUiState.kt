package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * UI state for the Home screen.
 *
 * Loading and error are kept as flat fields rather than a sealed type, so the
 * current [sections] stay available while a refresh runs.
 */
data class HomeUiState(
    val sections: ImmutableList<RichHomeSection> = persistentListOf(),
    val cartTotalCount: Int = 0,
    val unreadNotificationsCount: Int = 0,
    val isInitialLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    /** When non-null, the product whose variant picker is shown. */
    val variantDialogProduct: co.brivedex.imis.feature.home.domain.model.HomeProduct? = null,
    /** Local cart count per variant id. */
    val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    /** Local cart count per product id. */
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    /** Local saved-state per product id, layered over the product's own flag. */
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
)
