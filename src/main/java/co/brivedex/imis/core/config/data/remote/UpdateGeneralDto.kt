/*
 * Wire model for a general update payload that maps three snake_case JSON keys to optional string
 * properties.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class UpdateGeneralDto(
    @SerialName("application_title")
    val applicationTitle: String? = null,
    @SerialName("application_logo")
    val applicationLogo: String? = null,
    @SerialName("latest_version_changes")
    val latestVersionChanges: String? = null,
)
