package co.brivedex.imis.feature.market.domain.model

/**
 * Readers of in-app link paths (from [co.brivedex.imis.core.common.urlfactory.BaseUrlFactory.urlToPath]).
 * Each looks for `/<segment>/<id>` in the path, or `<key>=<id>` in its query, and returns null when
 * the link carries no such id.
 */

/** The market number of `/market/<number>` or `/markets/<number>`. */
fun extractMarketNumberFromPath(path: String): String? =
    segmentAfter(path, "market", "markets")?.takeIf { it.all(Char::isDigit) }

/** The product id of `/product/<id>[/slug]` or `/products/<id>`. */
fun extractProductIdFromPath(path: String): Int? =
    segmentAfter(path, "product", "products")?.toIntOrNull()

/** The category id of `/category/<id>`, `/categories/<id>` or `?category_id=<id>`. */
fun extractCategoryIdFromPath(path: String): Int? =
    segmentAfter(path, "category", "categories")?.toIntOrNull()
        ?: queryValue(path, "category_id", "category")?.toIntOrNull()

/** The brand (market group) id of `/brand/<id>` or `?brand_id=<id>` / `?market_id=<id>`. */
fun extractMarketIdFromPath(path: String): Int? =
    segmentAfter(path, "brand", "brands")?.toIntOrNull()
        ?: queryValue(path, "brand_id", "market_id", "brand")?.toIntOrNull()

private fun segmentAfter(path: String, vararg names: String): String? {
    val segments = path.substringBefore('?').split('/').filter { it.isNotBlank() }
    val index = segments.indexOfFirst { it.lowercase() in names }
    return if (index >= 0) segments.getOrNull(index + 1) else null
}

private fun queryValue(path: String, vararg keys: String): String? {
    val query = path.substringAfter('?', "").takeIf { it.isNotEmpty() } ?: return null
    return query.split('&')
        .map { it.substringBefore('=') to it.substringAfter('=', "") }
        .firstOrNull { (key, value) -> key in keys && value.isNotEmpty() }
        ?.second
}
