package co.brivedex.imis.core.model.market

/**
 * A market (shop) as the app shows it. [imageUrl] is the cover, [logoUrl] the small icon;
 * [images] and [hoursWork] are empty for markets read back from the offline cache.
 */
data class Market(
    val id: Int,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val images: List<String> = emptyList(),
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val isOpen: Boolean = false,
    val rating: Float? = null,
    val categoryTitle: String? = null,
    val isFavorite: Boolean = false,
    val phone: String? = null,
    val whatsapp: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val website: String? = null,
    val hoursWork: List<MarketWorkHour> = emptyList(),
    val productsCount: Int = 0,
    val commentsCount: Int = 0,
    val enableComments: Boolean = false,
)
