/*
 * Holds an immutable snapshot of the favorites screen state: Int-keyed count maps, the product
 * whose variant dialog is open, loading flags, and the market list with its error text.
 */
package co.brivedex.imis.feature.favorites.presentation

import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has an empty or false default, so FavoritesUiState() is a valid starting state with
 * no dialog open.
 */
data class FavoritesUiState(
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val variantDialogProduct: Product? = null,
    val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val isVariantSheetLoading: Boolean = false,
    val markets: ImmutableList<Market> = persistentListOf(),
    val isMarketsLoading: Boolean = false,
    val marketsError: String? = null,
)
