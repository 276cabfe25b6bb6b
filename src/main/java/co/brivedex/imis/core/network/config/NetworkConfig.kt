package co.brivedex.imis.core.network.config

/**
 * Fixed values the HTTP clients send or build on: the API base URL and the app identity headers.
 */
data class NetworkConfig(
    val baseUrl: String,
    val appName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val defaultLanguage: String,
)
