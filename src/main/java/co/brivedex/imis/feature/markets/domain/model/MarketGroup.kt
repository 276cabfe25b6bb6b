package co.brivedex.imis.feature.markets.domain.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * children is non-null; when omitted it defaults to an empty list.
 */
data class MarketGroup(
    val id: Int,
    val name: String,
    val children: ImmutableList<MarketGroup> = persistentListOf(),
)
