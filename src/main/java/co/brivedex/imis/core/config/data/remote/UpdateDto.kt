/*
 * Serializable update configuration with nested general and Android sections; the iOS and
 * version-code fields stay raw JsonElement, so they accept any JSON shape.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Defaults make every key optional; minimum_supported_version_code and min_supported_version_code
 * decode into separate fields.
 */
@Serializable
data class UpdateDto(
    val general: UpdateGeneralDto? = null,
    val android: AndroidUpdateDto? = null,
    val ios: JsonElement? = null,
    @SerialName("force_update") val forceUpdate: JsonElement? = null,
    @SerialName("minimum_supported_version_code") val minimumSupportedVersionCode: JsonElement? = null,
    @SerialName("min_supported_version_code") val minSupportedVersionCode: JsonElement? = null,
    @SerialName("latest_version_code") val latestVersionCode: JsonElement? = null,
    val message: String? = null,
    val url: String? = null,
)
