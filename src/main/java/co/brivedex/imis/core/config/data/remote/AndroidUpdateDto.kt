/*
 * Holds the Android update section of a remote JSON config as a serializable data class with no
 * logic of its own. Every field defaults to null, so a key missing from the payload decodes to
 * null instead of failing.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Version and force-update fields are JsonElement so a number, string or boolean all decode.
 * Paired keys such as force_update and mandatory are stored separately, so callers must choose
 * between them.
 */
@Serializable
data class AndroidUpdateDto(
    @SerialName("android_app_links")
    val androidAppLinks: List<AppMarketLinkDto>? = null,

    // Force update
    @SerialName("force_update") val forceUpdate: JsonElement? = null,
    val mandatory: JsonElement? = null,

    // Min supported version
    @SerialName("minimum_supported_version_code") val minimumSupportedVersionCode: JsonElement? = null,
    @SerialName("min_supported_version_code") val minSupportedVersionCode: JsonElement? = null,

    // Latest version
    @SerialName("latest_version_code") val latestVersionCode: JsonElement? = null,
    @SerialName("last_version") val lastVersion: JsonElement? = null,

    // Message / links
    val message: String? = null,
    val url: String? = null,
    @SerialName("direct_link") val directLink: String? = null,
    @SerialName("market_link") val marketLink: String? = null,

    // Changelog
    @SerialName("changes_log") val changesLog: String? = null,
    val changelog: String? = null,
)
