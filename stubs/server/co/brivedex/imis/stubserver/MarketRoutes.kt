// Stand-in for the shop API (tests and the start command): market detail, market groups and market reviews.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.WeakHashMap

/** One review left on a market through `shop/markets/send-comment`. */
class StubMarketComment(
    val id: Int,
    val marketId: Int,
    val userId: Int,
    val score: Int,
    val title: String,
    val comment: String,
    val userName: String,
    val createdAt: String,
)

/** The reviews of every market, newest last; kept beside each [StubState] it belongs to. */
class MarketReviews {
    val comments = mutableListOf<StubMarketComment>()
    var nextId = 1
}

private val reviewsByState = WeakHashMap<StubState, MarketReviews>()

/** Reviews written since the server started (the seed holds none). */
val StubState.marketReviews: MarketReviews
    get() = synchronized(reviewsByState) { reviewsByState.getOrPut(this) { MarketReviews() } }


/**
 * Endpoints of the market detail and review jobs, read by the app's MarketApi:
 * `GET shop/markets/{id}/details`, `POST shop/markets/comments` (paged),
 * `POST shop/markets/send-comment` (login required), and the market-group tree on
 * `POST shop/product-groups/search`.
 *
 * The group path is shared with the catalogue's product categories. The markets app sends its
 * request with every field at its default, which the app's Json leaves out, so the body is `{}`
 * (or carries `load_parent`); catalogue requests always carry `per_page`. [isMarketGroupSearch]
 * tells them apart; any other body goes to [otherGroupSearch] (the catalogue's handler).
 */
class MarketRoutes(
    private val state: StubState,
    private val otherGroupSearch: Handler? = null,
) {
    private val catalog = Catalog(state)

    fun install(r: Router) {
        r.get("shop/markets/{id}/details") { req ->
            val market = state.byId("markets", req.intParam("id")) ?: return@get Envelope.notFound("Market not found.")
            Envelope.ok(buildJsonObject {
                put("market", marketDetail(market, req.user))
                put("is_favorite", isFavorite(req.user, market.int("id")!!))
            })
        }
        r.post("shop/markets/comments") { req -> comments(req) }
        r.post("shop/markets/send-comment", auth = true) { req -> sendComment(req) }
        r.post("shop/product-groups/search") { req ->
            when {
                isMarketGroupSearch(req) -> marketGroups(req)
                otherGroupSearch != null -> otherGroupSearch.invoke(req)
                else -> Envelope.fail("Only market groups are served here.", 400)
            }
        }
    }

    private fun isFavorite(user: StubUser?, marketId: Int): Boolean =
        user != null && state.favoriteMarkets[user.id]?.contains(marketId) == true

    /** The list row of [Catalog.market] plus what only the detail screen reads. */
    private fun marketDetail(m: JsonObject, user: StubUser?): JsonObject {
        val id = m.int("id")!!
        val base = catalog.market(m, user)
        return JsonObject(base + buildJsonObject {
            put("timeline", timeline(m))
            put("comments_count", state.marketReviews.comments.count { it.marketId == id })
            put("enable_comments", 1)
            put("whatsapp", m.str("whatsapp"))
            put("telegram", m.str("telegram"))
            put("instagram", m.str("instagram"))
            put("website", m.str("website"))
        })
    }

    /**
     * Opening hours per weekday (`sat` .. `fri`, seed day 0 is Saturday); a range goes in the
     * morning, noon or night slot by its start time.
     */
    private fun timeline(m: JsonObject): JsonObject {
        val dayKeys = listOf("sat", "sun", "mon", "tue", "wed", "thu", "fri")
        val hours = m.arr("hours")
        return buildJsonObject {
            dayKeys.forEachIndexed { day, key ->
                val ranges = hours.filter { h -> day in h.intList("days") }
                if (ranges.isEmpty()) return@forEachIndexed
                put(key, buildJsonObject {
                    ranges.forEach { h ->
                        val from = h.str("from") ?: return@forEach
                        val start = runCatching { LocalTime.parse(from) }.getOrNull() ?: return@forEach
                        val slot = when {
                            start.isBefore(LocalTime.NOON) -> "morning"
                            start.isBefore(LocalTime.of(17, 0)) -> "noon"
                            else -> "night"
                        }
                        put(slot, buildJsonObject { put("from", from); put("to", h.str("to")) })
                    }
                })
            }
        }
    }

    private fun JsonObject.intList(key: String): List<Int> =
        (this[key] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }.orEmpty()

    /** One page of a market's reviews, newest first. */
    private fun comments(req: Request): Reply {
        val marketId = req.json.int("market_id") ?: return Envelope.validation(mapOf("market_id" to "Choose a market."))
        if (state.byId("markets", marketId) == null) return Envelope.notFound("Market not found.")
        val page = (req.json.int("page") ?: 1).coerceAtLeast(1)
        val perPage = (req.json.int("per_page") ?: 10).coerceIn(1, 100)
        val all = state.marketReviews.comments.filter { it.marketId == marketId }.asReversed()
        val lastPage = maxOf(1, (all.size + perPage - 1) / perPage)
        val rows = all.drop((page - 1) * perPage).take(perPage)
        return Envelope.ok(buildJsonObject {
            put("comments", buildJsonArray {
                rows.forEach { c ->
                    add(buildJsonObject {
                        put("id", c.id)
                        put("score", c.score)
                        put("title", c.title)
                        put("comment", c.comment)
                        put("user_name", c.userName)
                        put("created_at", c.createdAt)
                    })
                }
            })
            put("paginate_for_market_comments", buildJsonObject {
                put("current_page", page)
                put("last_page", lastPage)
                put("per_page", perPage)
                put("total", all.size)
            })
        })
    }

    /** Stores a review by the caller; it shows in later `shop/markets/comments` pages at once. */
    private fun sendComment(req: Request): Reply {
        val user = req.user!!
        val body = req.json
        val marketId = body.int("market_id")
        val market = state.byId("markets", marketId) ?: return Envelope.notFound("Market not found.")
        val score = body.int("score") ?: 0
        val comment = body.str("comment").orEmpty().trim()
        val errors = linkedMapOf<String, String>()
        if (score !in 1..5) errors["score"] = "Choose a score from 1 to 5."
        if (comment.isEmpty()) errors["comment"] = "Write your comment."
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val anonymous = (body["anonymous_mode"] as? JsonPrimitive)?.let { it.booleanOrNull ?: (it.intOrNull == 1) } ?: false
        val name = listOfNotNull(user.fields["first_name"], user.fields["last_name"]).joinToString(" ").trim()
        val reviews = state.marketReviews
        reviews.comments += StubMarketComment(
            id = reviews.nextId++,
            marketId = market.int("id")!!,
            userId = user.id,
            score = score,
            title = body.str("title").orEmpty().trim(),
            comment = comment,
            userName = if (anonymous) "Anonymous" else name.ifEmpty { user.mobile },
            createdAt = LocalDateTime.now(state.settings.clock.withZone(state.zone)).withNano(0).toString().replace('T', ' '),
        )
        // The app decodes an empty object as its Unit payload; a null results is an empty body.
        return Envelope.ok(buildJsonObject { }, "Your comment was saved.")
    }

    /** True for the markets app's group request (see the class comment). */
    fun isMarketGroupSearch(req: Request): Boolean = req.json.isEmpty() || "load_parent" in req.json

    /**
     * The market-group tree under one root, [parent_id] or the top level, down to `group_depth`
     * levels (3 when absent): `{parent_group{id,name,children[{id,name,children}]}}`.
     */
    private fun marketGroups(req: Request): Reply {
        val groups = state.list("market_groups")
        val parentId = req.json.int("parent_id")
        val depth = (req.json.int("group_depth") ?: 3).coerceAtLeast(1)
        val parent = parentId?.let { id -> groups.firstOrNull { it.int("id") == id } ?: return Envelope.notFound("Group not found.") }
        fun node(g: JsonObject, levels: Int): JsonObject = buildJsonObject {
            val id = g.int("id")
            put("id", id)
            put("name", g.str("name"))
            put("title", g.str("name"))
            put("markets_count", state.list("markets").count { it.int("group_id") == id })
            put("children", buildJsonArray {
                if (levels > 0) groups.filter { it.int("parent_id") == id }.forEach { add(node(it, levels - 1)) }
            })
        }
        return Envelope.ok(buildJsonObject {
            put("parent_group", buildJsonObject {
                put("id", parent?.int("id") ?: 0)
                put("name", parent?.str("name") ?: "Markets")
                put("title", parent?.str("name") ?: "Markets")
                put("children", buildJsonArray {
                    groups.filter { it.int("parent_id") == parentId }.forEach { add(node(it, depth - 1)) }
                })
            })
        })
    }
}
