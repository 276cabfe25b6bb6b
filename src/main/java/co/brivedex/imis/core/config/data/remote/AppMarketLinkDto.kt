/*
 * Describes one app-market link decoded with kotlinx.serialization; each field defaults to null
 * when its JSON key is absent.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppMarketLinkDto(
    val title: String? = null,
    @SerialName("market_title") val marketTitle: String? = null,
    @SerialName("market_link") val marketLink: String? = null,
    @SerialName("market_logo") val marketLogo: String? = null,
)
