package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.HomeSection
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
    val sections: ImmutableList<HomeSection> = persistentListOf(),
    val cartCount: Int = 0,
    val unreadNotifications: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    /** When non-null, the product whose variant picker is shown. */
    val variantDialogProduct: co.brivedex.imis.feature.home.domain.model.HomeProduct? = null,
    /** Local cart count per variant id. */
    val variantCounts: ImmutableMap<String, Int> = persistentMapOf(),
    /** Local cart count per product id. */
    val productCartCounts: ImmutableMap<String, Int> = persistentMapOf(),
    /** Local saved-state per product id, layered over the product's own flag. */
    val bookmarkOverrides: ImmutableMap<String, Boolean> = persistentMapOf(),
)
