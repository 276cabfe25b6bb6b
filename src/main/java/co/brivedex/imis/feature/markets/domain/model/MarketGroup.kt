package co.brivedex.imis.feature.markets.domain.model

import eb.b_2
import fb.i_2

/**
 * children is non-null; when omitted it defaults to i_2.e.
 */
data class MarketGroup(
    val id: Int,
    val name: String,
    val children: b_2 = i_2.e,
)
