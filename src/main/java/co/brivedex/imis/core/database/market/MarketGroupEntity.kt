package co.brivedex.imis.core.database.market

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One node of the market group tree, flattened: [parentId] is null for a root, and [sortOrder] is
 * the position among its siblings.
 */
@Entity(tableName = "cached_market_groups")
data class MarketGroupEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val parentId: Int?,
    val sortOrder: Int,
)
