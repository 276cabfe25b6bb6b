/*
 * Kotlinx-serializable record holding a required market link plus an optional title and logo URL.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class AppMarketLinkCache(
    val title: String?,
    val marketLink: String,
    val marketLogoUrl: String?
)
