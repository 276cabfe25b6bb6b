/*
 * Serializable request body for a market group search, sent with snake_case wire keys; every field
 * has a default, so callers set only what differs, such as parentId, which stays null unless
 * given.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupSearchRequestDto(
    @SerialName("per_page") val perPage: Int = 1000,
    val page: Int = 1,
    @SerialName("load_parent") val loadParent: Int = 1,
    @SerialName("group_depth") val groupDepth: Int = 3,
    @SerialName("load_group") val loadGroup: Int = 1,
    @SerialName("calc_distance") val calcDistance: Int = 0,
    @SerialName("parent_id") val parentId: Int? = null,
)
