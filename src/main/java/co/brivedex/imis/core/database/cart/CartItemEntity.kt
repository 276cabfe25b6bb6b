/*
 * Describes one product line in a shopping cart, stored in the cart_items table; productId is the
 * primary key, so each product has at most one row.
 */
package co.brivedex.imis.core.database.cart

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey val productId: Int,
    val count: Int,
    val varietyAttributeId: Int = 0,
    val varietyAttributeValue: String = "",
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Long = 0,
    val finalPrice: Long = 0,
    val discount: Long = 0,
    val marketTitle: String? = null,
    val unit: String? = null
)
