/*
 * Describes the JSON shape of one market record for kotlinx.serialization, with nested images,
 * timeline, working hours and category each decoded through its own DTO type. SerialName maps the
 * snake_case keys onto the Kotlin property names.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so a key missing from the JSON decodes to 0 for id and null for
 * the rest instead of failing. isFavorite stays a raw JsonElement, so any JSON value in that field
 * is accepted as is. lat, lng and score stay strings and are not parsed here.
 */
@Serializable
data class MarketDto(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    val logo: String? = null,
    val icon: String? = null,
    val cover: String? = null,
    val images: List<MarketImageDto>? = null,
    val address: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    @SerialName("is_open") val isOpen: Boolean? = null,
    val score: String? = null,
    @SerialName("is_favorite") val isFavorite: JsonElement? = null,
    val timeline: MarketTimelineDto? = null,
    @SerialName("hours_work") val hoursWork: List<MarketHoursDto>? = null,
    @SerialName("products_count") val productsCount: Int? = null,
    @SerialName("comments_count") val commentsCount: Int? = null,
    @SerialName("enable_comments") val enableComments: Int? = null,
    val phone: String? = null,
    val whatsapp: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val website: String? = null,
    val email: String? = null,
    val category: MarketCategoryDto? = null,
    @SerialName("followers_count") val followersCount: Int? = null,
    @SerialName("views_count") val viewsCount: Int? = null,
    @SerialName("pay_type_string") val payTypeString: String? = null,
    @SerialName("online_pay") val onlinePay: String? = null,
    @SerialName("local_pay") val localPay: String? = null,
    @SerialName("wallet_pay") val walletPay: String? = null,
    @SerialName("map_pic") val mapPic: String? = null,
)
