package co.brivedex.imis.core.location

import kotlinx.serialization.Serializable

/**
 * Belrotro `search` answer: the places whose title matches the term, nearest first.
 */
@Serializable
data class BelrotroSearchResponse(
    val count: Int = 0,
    val items: List<BelrotroSearchItem> = emptyList(),
)

/**
 * One search hit. [location] holds the point as x = longitude, y = latitude.
 */
@Serializable
data class BelrotroSearchItem(
    val title: String,
    val address: String? = null,
    val neighbourhood: String? = null,
    val region: String? = null,
    val type: String? = null,
    val category: String? = null,
    val location: BelrotroSearchLocation,
)

@Serializable
data class BelrotroSearchLocation(
    val x: Double,
    val y: Double,
)
