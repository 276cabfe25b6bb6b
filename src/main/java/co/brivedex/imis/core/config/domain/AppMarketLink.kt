package co.brivedex.imis.core.config.domain

/**
 * A market (app-store / download) link provided by the configuration.
 */
data class AppMarketLink(
    /** Optional human-readable label for the market link. */
    val title: String?,
    /** The market link URL. */
    val marketLink: String,
    /** Optional logo URL for the market link (displayed as an icon). */
    val marketLogoUrl: String?,
)
