// Stand-in for the shop API (tests and the start command): builds the wire JSON of products, markets, brands, categories and posts from the seed.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Turns seed records into the payload shapes the app's DTOs read. Prices, stock, bookmark state,
 * product counts and opening state are computed here, not stored.
 */
class Catalog(private val state: StubState) {

    /** Price after the product's discount percent; tax from the seed's `tax_percent` is added on top. */
    fun fullPrice(price: Long, discountPercent: Int): JsonObject {
        val sale = price * (100 - discountPercent) / 100
        val tax = sale * (state.app.int("tax_percent") ?: 0) / 100
        return buildJsonObject {
            put("price", price)
            put("base_price", price)
            put("sale_price", price)
            put("discount", price - sale)
            put("discount_percent", discountPercent)
            put("sale_price_with_discount", sale)
            put("tax", tax)
            put("sale_price_with_tax_and_discount", sale + tax)
        }
    }

    fun stockOf(productId: Int): Int = state.stock[productId]?.values?.sum() ?: 0

    fun isBookmarked(user: StubUser?, productId: Int): Boolean =
        user != null && state.bookmarks[user.id]?.contains(productId) == true

    /** A product as list rows and details read it (ProductSummaryDto / CatalogProductDetailDto / home rows). */
    fun product(p: JsonObject, user: StubUser?): JsonObject {
        val id = p.int("id")!!
        val price = p.long("price") ?: 0L
        val discount = p.int("discount_percent") ?: 0
        val stock = stockOf(id)
        val market = state.byId("markets", p.int("market_id"))
        val brand = state.byId("brands", p.int("brand_id"))
        val category = state.byId("categories", p.int("category_id"))
        val attrDefs = attributesOf(category)
        return buildJsonObject {
            put("id", id)
            put("name", p.str("name"))
            put("title", p.str("name"))
            put("cover", p.str("cover"))
            put("images", buildJsonArray { add(buildJsonObject { put("image", p.str("cover")) }) })
            put("description", p.str("description"))
            put("price", price)
            put("full_price", fullPrice(price, discount))
            put("existing_number", stock)
            put("is_available", stock > 0)
            put("score", p.dbl("score"))
            put("created_at", p.str("created_at"))
            put("category_id", p.int("category_id"))
            put("count_unit", buildJsonObject { put("name", "item") })
            put("product_is_bookmarked", isBookmarked(user, id))
            put("market", market?.let { m -> buildJsonObject { put("id", m.int("id")); put("title", m.str("title")) } } ?: JsonNull)
            put("brand", brand?.let { b -> buildJsonObject { put("id", b.int("id")); put("title", b.str("title")); put("logo", b.str("logo")) } } ?: JsonNull)
            put("variety_attributes", buildJsonArray {
                p.arr("variants").groupBy { it.int("attribute_id") }.forEach { (attrId, variants) ->
                    add(buildJsonObject {
                        put("attribute_id", attrId)
                        put("attribute_name", attrDefs.firstOrNull { it.int("id") == attrId }?.str("name"))
                        put("details", buildJsonArray {
                            variants.forEach { v ->
                                val vPrice = v.long("price") ?: price
                                val left = state.stock[id]?.get(v.str("value").orEmpty()) ?: 0
                                val full = fullPrice(vPrice, discount)
                                add(buildJsonObject {
                                    put("attribute_id", attrId)
                                    put("value", v.str("value"))
                                    put("price", vPrice)
                                    put("price_with_discount", full["sale_price_with_tax_and_discount"]!!)
                                    put("full_price", full)
                                    put("existing_number", left)
                                    put("is_available", left > 0)
                                    put("image", p.str("cover"))
                                })
                            }
                        })
                    })
                }
            })
            put("price_override", JsonNull)
        }
    }

    /** Attribute definitions of a category, inherited from its parents. */
    fun attributesOf(category: JsonObject?): List<JsonObject> {
        if (category == null) return emptyList()
        return attributesOf(state.byId("categories", category.int("parent_id"))) + category.arr("attributes")
    }

    fun childrenOf(parentId: Int?): List<JsonObject> = state.list("categories").filter { it.int("parent_id") == parentId }

    /** Ids of [id] and every category below it. */
    fun categoryTree(id: Int): Set<Int> = setOf(id) + childrenOf(id).flatMap { categoryTree(it.int("id")!!) }

    fun category(c: JsonObject, depth: Int = 1): JsonObject {
        val id = c.int("id")!!
        val tree = categoryTree(id)
        val children = childrenOf(id)
        return buildJsonObject {
            put("id", id)
            put("name", c.str("name"))
            put("title", c.str("name"))
            put("cover", c.str("cover"))
            put("image", c.str("cover"))
            put("parent_id", c.int("parent_id"))
            put("direct_children_count", children.size)
            put("direct_products_count", state.list("products").count { it.int("category_id") == id })
            put("products_count", state.list("products").count { it.int("category_id") in tree })
            put("attributes", buildJsonArray {
                attributesOf(c).forEach { a ->
                    add(buildJsonObject {
                        put("id", a.int("id")); put("name", a.str("name")); put("title", a.str("name"))
                        put("values", JsonArray(a["values"] as? JsonArray ?: emptyList()))
                    })
                }
            })
            put("children", buildJsonArray { if (depth > 0) children.forEach { add(category(it, depth - 1)) } })
        }
    }

    fun brand(b: JsonObject): JsonObject = buildJsonObject {
        val id = b.int("id")
        put("id", id)
        put("title", b.str("title"))
        put("logo", b.str("logo"))
        put("cover", b.str("cover"))
        put("description", b.str("description"))
        put("products_count", state.list("products").count { it.int("brand_id") == id })
    }

    /** Open when now (in the seed's time zone) falls in one of today's ranges; day 0 is Saturday. */
    fun isOpen(m: JsonObject, now: LocalDateTime = LocalDateTime.now(state.settings.clock.withZone(state.zone))): Boolean {
        val day = (now.dayOfWeek.value + 1) % 7
        return m.arr("hours").any { h ->
            day in days(h) && runCatching {
                val t = now.toLocalTime()
                !t.isBefore(LocalTime.parse(h.str("from"))) && t.isBefore(LocalTime.parse(h.str("to")))
            }.getOrDefault(false)
        }
    }

    /** Days (0 = Saturday) an opening-hours entry covers. */
    private fun days(h: JsonObject): List<Int> = (h["days"] as? JsonArray)?.mapNotNull { it.toString().toIntOrNull() }.orEmpty()

    fun market(m: JsonObject, user: StubUser?, lat: Double? = null, lng: Double? = null): JsonObject {
        val id = m.int("id")!!
        val city = state.byId("cities", m.int("city_id"))
        return buildJsonObject {
            put("id", id)
            put("title", m.str("title"))
            put("description", m.str("description"))
            put("brief_description", m.str("description"))
            put("logo", m.str("logo"))
            put("icon", m.str("logo"))
            put("cover", m.str("logo"))
            put("address", m.str("address"))
            put("lat", m.dbl("lat")?.toString())
            put("lng", m.dbl("lng")?.toString())
            put("city", city?.str("title"))
            put("is_open", isOpen(m))
            put("score", m.dbl("score")?.toString())
            put("phone", m.str("phone"))
            put("group_id", m.int("group_id"))
            put("is_favorite", if (user != null && state.favoriteMarkets[user.id]?.contains(id) == true) 1 else 0)
            put("products_count", state.list("products").count { it.int("market_id") == id })
            put("hours_work", buildJsonArray {
                m.arr("hours").forEach { h ->
                    days(h).forEach { d -> add(buildJsonObject { put("day", d.toString()); put("from", h.str("from")); put("to", h.str("to")); put("is_closed", false) }) }
                }
            })
            if (lat != null && lng != null) {
                put("distance", distanceKm(lat, lng, m.dbl("lat") ?: 0.0, m.dbl("lng") ?: 0.0))
            }
        }
    }

    /** A post as BlogPostDto reads it; the detail adds the content and the related posts. */
    fun blogPost(b: JsonObject, withContent: Boolean = false): JsonObject = buildJsonObject {
        val cat = state.byId("blog_categories", b.int("category_id"))
        put("id", b.int("id"))
        put("title", b.str("title"))
        put("index_image", b.str("index_image"))
        put("brief_description", b.str("brief_description"))
        put("excerpt", b.str("brief_description"))
        if (withContent) {
            put("content", b.str("content"))
            put("content_html", b.str("content"))
            put("related_posts", buildJsonArray {
                state.list("blog_posts").filter { it.int("category_id") == b.int("category_id") && it.int("id") != b.int("id") }
                    .forEach { add(blogPost(it)) }
            })
        }
        put("categories", buildJsonArray {
            cat?.let { add(buildJsonObject { put("id", it.int("id")); put("name", it.str("title")); put("title", it.str("title")) }) }
        })
        put("published_at", b.str("published_at"))
        put("published_at_h", b.str("published_at"))
        put("estimate", b.int("estimate"))
        put("tags", b["tags"] as? JsonArray ?: JsonArray(emptyList()))
    }

    companion object {
        /** Great-circle distance in kilometres. */
        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.toRadians(1.0)
            val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
