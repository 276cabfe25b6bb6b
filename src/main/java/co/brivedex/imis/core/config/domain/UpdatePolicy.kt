/*
 * Update settings: a force flag, optional minimum and latest version codes, update links, message
 * and changelog.
 */
package co.brivedex.imis.core.config.domain

data class UpdatePolicy(
    val forceUpdate: Boolean,
    val minimumSupportedVersionCode: Int?,
    val latestVersionCode: Int?,
    val updateUrl: String?,
    val message: String?,
    val directApkUrl: String?,
    val changelog: String?,
    val androidLinks: List<AppMarketLink>,
)
