// Stand-in for the shop API (tests and the start command): product search with its filters, product bookmarks, market search and favourite markets.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlin.math.ceil

/**
 * `shop/products/search`, `shop/products/{id}/bookmark`, `shop/markets/search`,
 * `shop/markets/favorites` and `shop/markets/{id}/favorite`. Bookmarks and favourite markets live
 * in [StubState.bookmarks] and [StubState.favoriteMarkets], so product rows, market rows and the
 * favourites lists read back what the toggles wrote.
 */
class ShopRoutes(private val state: StubState) {
    private val catalog = Catalog(state)

    fun install(r: Router) {
        r.post("shop/products/search", handler = ::searchProducts)
        r.get("shop/products/{id}/bookmark", auth = true, handler = ::toggleBookmark)
        r.post("shop/markets/search") { req -> searchMarkets(req) }
        r.get("shop/markets/favorites", auth = true) { req -> favoriteMarkets(req.user!!) }
        r.get("shop/markets/{id}/favorite", auth = true, handler = ::toggleFavoriteMarket)
    }

    // ---- products ----

    /**
     * Filters the seed products by `search_key` and every checked `basic_filters` entry, sorts them
     * by `sort_by`/`sort_order` and answers one page with `paginate_for_products`. Filter keys are
     * recognised by what they name (category or group, market, brand, price, stock, attributes,
     * bookmark); a bookmark filter needs a logged-in caller.
     */
    private fun searchProducts(req: Request): Reply {
        val body = req.json
        val user = req.user
        var products = state.list("products")

        body.str("search_key")?.trim()?.takeIf { it.isNotEmpty() }?.let { key ->
            products = products.filter {
                it.str("name").orEmpty().contains(key, ignoreCase = true) ||
                    it.str("description").orEmpty().contains(key, ignoreCase = true)
            }
        }

        for ((name, raw) in body.obj("basic_filters")) {
            val filter = raw as? JsonObject ?: continue
            if ((filter.int("checked") ?: 1) == 0) continue
            val key = name.lowercase()
            val type = filter.str("type")?.lowercase()
            val values = filter["values"] as? JsonArray ?: JsonArray(emptyList())
            val ints = values.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }
            products = when {
                "bookmark" in key || "favorit" in key -> {
                    if (user == null) return Envelope.unauthorized()
                    val marked = state.bookmarks[user.id].orEmpty()
                    products.filter { it.int("id") in marked }
                }
                "attribute" in key -> products.filter { p -> matchesAttributes(p, values) }
                "market" in key || "shop" in key -> if (ints.isEmpty()) products else products.filter { it.int("market_id") in ints }
                "brand" in key -> if (ints.isEmpty()) products else products.filter { it.int("brand_id") in ints }
                "price" in key -> {
                    val bounds = values.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toLongOrNull() }
                    val min = bounds.getOrNull(0) ?: 0L
                    val max = bounds.getOrNull(1) ?: Long.MAX_VALUE
                    products.filter { finalPrice(it) in min..max }
                }
                "exist" in key || "avail" in key || "stock" in key -> {
                    val least = if (type == "more_than") (ints.firstOrNull() ?: 1) else 1
                    products.filter { catalog.stockOf(it.int("id")!!) >= least }
                }
                "categor" in key || "group" in key || "parent" in key -> {
                    if (ints.isEmpty()) products else {
                        val tree = ints.flatMap { catalog.categoryTree(it) }.toSet()
                        products.filter { it.int("category_id") in tree }
                    }
                }
                else -> products
            }
        }

        val descending = body.str("sort_order")?.equals("DESC", ignoreCase = true) == true
        val sorted = when (body.str("sort_by")?.lowercase()) {
            "price", "final_price", "sale_price" -> products.sortedBy { finalPrice(it) }
            "created_at", "newest", "latest" -> products.sortedBy { it.str("created_at").orEmpty() }
            "score", "popular", "rate" -> products.sortedBy { it.dbl("score") ?: 0.0 }
            "discount", "discount_percent" -> products.sortedBy { it.int("discount_percent") ?: 0 }
            "title", "name" -> products.sortedBy { it.str("name").orEmpty() }
            else -> products.sortedBy { it.int("id") ?: 0 }
        }.let { if (descending) it.reversed() else it }

        val (page, perPage) = paging(body)
        val lastPage = lastPage(sorted.size, perPage)
        val rows = sorted.drop((page - 1) * perPage).take(perPage)
        return Envelope.ok(buildJsonObject {
            put("products", buildJsonArray { rows.forEach { add(catalog.product(it, user)) } })
            put("paginate_for_products", pagination(page, lastPage, perPage, sorted.size))
            // Groups of the listed products, when the caller asks for them.
            if ((body.int("load_group") ?: 0) == 1) {
                put("groups", buildJsonArray {
                    sorted.mapNotNull { it.int("category_id") }.distinct()
                        .mapNotNull { state.byId("categories", it) }
                        .forEach { add(catalog.category(it, depth = 0)) }
                })
            }
        })
    }

    /** Every `{id, value: [...]}` entry must be met by one of the product's variants. */
    private fun matchesAttributes(product: JsonObject, values: JsonArray): Boolean =
        values.mapNotNull { it as? JsonObject }.all { wanted ->
            val id = wanted.int("id")
            val accepted = (wanted["value"] as? JsonArray ?: wanted["values"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
            product.arr("variants").any { v ->
                v.int("attribute_id") == id && (accepted.isEmpty() || v.str("value") in accepted)
            }
        }

    /** The price a buyer pays: the seed price less its discount percent. */
    private fun finalPrice(p: JsonObject): Long {
        val price = p.long("price") ?: 0L
        return price * (100 - (p.int("discount_percent") ?: 0)) / 100
    }

    /** Flips the caller's bookmark on a product; both key spellings the app reads are sent. */
    private fun toggleBookmark(req: Request): Reply {
        val id = req.intParam("id")
        if (state.byId("products", id) == null) return Envelope.notFound("Product not found.")
        val marks = state.bookmarks.getOrPut(req.user!!.id) { mutableSetOf() }
        val now = if (marks.remove(id!!)) false else marks.add(id)
        val message = if (now) "Added to your favourites." else "Removed from your favourites."
        return Envelope.ok(buildJsonObject {
            put("is_bookmarked", now)
            put("product_is_bookmarked", now)
            put("message", message)
        }, message)
    }

    // ---- markets ----

    /**
     * Markets matching `search_key` (title, description or address) and the `group_id` filter
     * (a group with its subgroups);
     * with `lat`/`lng` each row carries its distance, and `sort_by: distance` puts the nearest
     * first. Answers one page with both `paginate` and `paginate_for_markets`.
     */
    private fun searchMarkets(req: Request): Reply {
        val body = req.json
        var markets = state.list("markets")
        body.str("search_key")?.trim()?.takeIf { it.isNotEmpty() }?.let { key ->
            markets = markets.filter { m ->
                listOf("title", "description", "address").any { m.str(it).orEmpty().contains(key, ignoreCase = true) }
            }
        }
        val groupFilter = body.obj("basic_filters").obj("group_id")
        if ((groupFilter.int("checked") ?: 1) != 0) {
            val groups = (groupFilter["values"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }.orEmpty()
            if (groups.isNotEmpty()) {
                // A chosen group takes in the markets of its subgroups (the chips are top-level groups).
                val all = state.list("market_groups")
                val chosen = groups.toMutableSet()
                while (chosen.addAll(all.filter { it.int("parent_id") in chosen }.mapNotNull { it.int("id") })) Unit
                markets = markets.filter { it.int("group_id") in chosen }
            }
        }
        val lat = body.dbl("lat")
        val lng = body.dbl("lng")
        if (lat != null && lng != null && body.str("sort_by")?.lowercase() == "distance") {
            markets = markets.sortedBy { Catalog.distanceKm(lat, lng, it.dbl("lat") ?: 0.0, it.dbl("lng") ?: 0.0) }
        }
        val (page, perPage) = paging(body)
        val lastPage = lastPage(markets.size, perPage)
        val rows = markets.drop((page - 1) * perPage).take(perPage)
        val paginate = pagination(page, lastPage, perPage, markets.size)
        return Envelope.ok(buildJsonObject {
            put("markets", buildJsonArray { rows.forEach { add(catalog.market(it, req.user, lat, lng)) } })
            put("paginate", paginate)
            put("paginate_for_markets", paginate)
        })
    }

    private fun favoriteMarkets(user: StubUser): Reply {
        val ids = state.favoriteMarkets[user.id].orEmpty()
        return Envelope.ok(buildJsonObject {
            put("markets", buildJsonArray {
                state.list("markets").filter { it.int("id") in ids }.forEach { add(catalog.market(it, user)) }
            })
        })
    }

    /** Flips the caller's favourite on a market and answers the new state. */
    private fun toggleFavoriteMarket(req: Request): Reply {
        val id = req.intParam("id")
        if (state.byId("markets", id) == null) return Envelope.notFound("Market not found.")
        val favorites = state.favoriteMarkets.getOrPut(req.user!!.id) { mutableSetOf() }
        val now = if (favorites.remove(id!!)) false else favorites.add(id)
        val message = if (now) "Added to your favourite markets." else "Removed from your favourite markets."
        return Envelope.ok(buildJsonObject {
            put("is_favorite", now)
            put("message", message)
        }, message)
    }

    // ---- paging ----

    /** `page` (from 1) and `per_page` (1..1000, default 10) of a search body. */
    private fun paging(body: JsonObject): Pair<Int, Int> =
        (body.int("page") ?: 1).coerceAtLeast(1) to (body.int("per_page") ?: 10).coerceIn(1, 1000)

    private fun lastPage(total: Int, perPage: Int): Int = ceil(total / perPage.toDouble()).toInt().coerceAtLeast(1)

    private fun pagination(page: Int, lastPage: Int, perPage: Int, total: Int): JsonElement = buildJsonObject {
        put("current_page", page)
        put("last_page", lastPage)
        put("per_page", perPage)
        put("total", total)
    }
}
