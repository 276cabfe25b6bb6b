package co.brivedex.imis.core.common.urlfactory

import java.net.URI

/**
 * Tells the shop's own web links from outside ones and reduces them to their path, so in-app
 * links (banners, shared links) can be routed inside the app.
 */
object BaseUrlFactory {
    /** Hosts of the shop's web site and API, as in the app's network settings. */
    private val IMIS_HOSTS = setOf("shopapp.example", "sampleshop.example", "app.sampleshop.example")

    /**
     * True when [url] is an http(s) link to one of the shop's hosts (a `www.` prefix is ignored).
     * Anything that does not parse as a URI is not ours.
     */
    fun isImisHost(url: String): Boolean {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase()?.removePrefix("www.") ?: return false
        return host in IMIS_HOSTS
    }

    /**
     * The path of [url] with its query kept (`https://host/a/b?c=1` gives `/a/b?c=1`); the
     * fragment is dropped. A link that does not parse is returned trimmed, unchanged.
     */
    fun urlToPath(url: String): String {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return url.trim()
        val path = uri.rawPath?.takeIf { it.isNotEmpty() } ?: "/"
        return if (uri.rawQuery.isNullOrEmpty()) path else "$path?${uri.rawQuery}"
    }
}
