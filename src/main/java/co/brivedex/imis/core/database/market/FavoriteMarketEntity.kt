package co.brivedex.imis.core.database.market

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity that caches one favourite market for offline use. [sortOrder] keeps the server's
 * list order.
 */
@Entity(tableName = "cached_favorite_markets")
data class FavoriteMarketEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val isOpen: Boolean,
    val rating: Float?,
    val categoryTitle: String?,
    val isFavorite: Boolean,
    val phone: String?,
    val whatsapp: String?,
    val telegram: String?,
    val instagram: String?,
    val website: String?,
    val productsCount: Int,
    val commentsCount: Int,
    val enableComments: Boolean,
    val sortOrder: Int,
)
