/*
 * Serializable update policy holding a force flag, optional version codes, URL and message text,
 * and a required list of AppMarketLinkCache entries.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePolicyCache(
    val forceUpdate: Boolean,
    val minimumSupportedVersionCode: Int?,
    val latestVersionCode: Int?,
    val updateUrl: String?,
    val message: String?,
    val directApkUrl: String? = null,
    val changelog: String? = null,
    val androidLinks: List<AppMarketLinkCache>
)
