/*
 * Holds one home-screen section as decoded from JSON, with snake_case keys mapped through
 * SerialName and the data, data2, data3, data4 and query payloads kept as raw JsonElement trees.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property is nullable and defaults to null, so an object missing any key still decodes;
 * only itemType goes through LenientNullableStringSerializer instead of the default string
 * handling.
 */
@Serializable
data class HomeSectionDto(
    val id: Int? = null,

    @SerialName("item_category")
    val itemCategory: String? = null,

    @SerialName("item_type")
    @Serializable(with = LenientNullableStringSerializer::class)
    val itemType: String? = null,

    val title: String? = null,

    val data: JsonElement? = null,

    val data2: JsonElement? = null,

    val data3: JsonElement? = null,

    val data4: JsonElement? = null,

    val query: JsonElement? = null,

    @SerialName("sort_order")
    val sortOrder: Int? = null,

    val url: String? = null,

    @SerialName("show_in")
    val showIn: Int? = null,

    @SerialName("background_color")
    val backgroundColor: String? = null,

    @SerialName("title_color")
    val titleColor: String? = null
)
