// Stand-in for the shop API (tests and the start command): categories and market groups, brands, product details, product reviews and questions.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.util.WeakHashMap

/** One product review; new ones wait for [approved] before the list shows them. */
class StubProductComment(
    val id: Int,
    val productId: Int,
    val userId: Int?,
    val userName: String,
    val score: Int,
    val title: String,
    val comment: String,
    val createdAt: String,
    var approved: Boolean,
)

/** One product question; the list shows it once it has an [answer]. */
class StubProductFaq(
    val id: Int,
    val productId: Int,
    val userId: Int?,
    val question: String,
    var answer: String?,
    val createdAt: String,
)

/**
 * Reviews and questions of products: the seed's `product_comments` and `product_faqs`, plus what
 * users send. A test approves a review with [approveComment] and answers a question with
 * [answerFaq], as the shop's staff would.
 */
class ProductTalk(state: StubState) {
    val comments = state.list("product_comments").map {
        StubProductComment(
            id = it.int("id")!!, productId = it.int("product_id")!!, userId = null,
            userName = it.str("user_name").orEmpty(), score = it.int("score") ?: 0,
            title = it.str("title").orEmpty(), comment = it.str("comment").orEmpty(),
            createdAt = it.str("created_at").orEmpty(), approved = it.int("approved") != 0,
        )
    }.toMutableList()
    val faqs = state.list("product_faqs").map {
        StubProductFaq(
            id = it.int("id")!!, productId = it.int("product_id")!!, userId = null,
            question = it.str("faq_title").orEmpty(), answer = it.str("answer"),
            createdAt = it.str("created_at").orEmpty(),
        )
    }.toMutableList()

    fun approveComment(id: Int): Boolean = comments.firstOrNull { it.id == id }?.also { it.approved = true } != null

    fun answerFaq(id: Int, answer: String): Boolean = faqs.firstOrNull { it.id == id }?.also { it.answer = answer } != null

    fun nextCommentId(): Int = (comments.maxOfOrNull { it.id } ?: 0) + 1

    fun nextFaqId(): Int = (faqs.maxOfOrNull { it.id } ?: 0) + 1
}

private val talks = WeakHashMap<StubState, ProductTalk>()

/** The reviews and questions kept for this state (created from the seed on first use). */
val StubState.productTalk: ProductTalk
    get() = synchronized(talks) { talks.getOrPut(this) { ProductTalk(this) } }

/**
 * Endpoints of the categories, brands, product detail and product review/question jobs.
 * `shop/product-groups/search` answers the market-group tree instead of the category tree when
 * the request carries `load_parent` (the markets screens send it; the catalog never does).
 */
class CatalogRoutes(private val state: StubState) {
    private val catalog = Catalog(state)

    fun install(r: Router) {
        r.post("shop/product-groups/search", handler = ::productGroups)
        r.post("shop/brands", handler = ::brands)
        r.post("shop/products/details", handler = ::productDetails)
        r.post("shop/products/comments", handler = ::comments)
        r.post("shop/products/send-comment", auth = true, handler = ::sendComment)
        r.post("shop/products/faqs", handler = ::faqs)
        r.post("shop/products/send-faq", auth = true, handler = ::sendFaq)
    }

    // ---- paging ----

    private class Page<T>(val items: List<T>, val current: Int, val last: Int, val total: Int, val perPage: Int)

    private fun <T> paginate(all: List<T>, req: Request, defaultPerPage: Int): Page<T> {
        val perPage = (req.json.num("per_page") ?: defaultPerPage).coerceAtLeast(1)
        val last = maxOf(1, (all.size + perPage - 1) / perPage)
        val page = (req.json.num("page") ?: 1).coerceAtLeast(1)
        val items = all.drop((page - 1) * perPage).take(perPage)
        return Page(items, page, last, all.size, perPage)
    }

    private fun Page<*>.status(): JsonObject = buildJsonObject {
        put("current_page", current)
        put("last_page", last)
        put("per_page", perPage)
        put("total", total)
    }

    // ---- shop/product-groups/search ----

    fun productGroups(req: Request): Reply {
        val body = req.json
        val parentId = body.num("parent_id") ?: (body["basic_filters"] as? JsonObject)?.num("parent_id")
        val depth = (body.num("group_depth") ?: 1).coerceAtLeast(1)
        val search = body.str("search_key")?.trim().orEmpty()
        if ("load_parent" in body) return Envelope.ok(buildJsonObject { put("parent_group", marketGroups(parentId, depth)) })

        // Parent 0 or none is the root of the tree.
        val parent = parentId?.takeIf { it != 0 }?.let { state.byId("categories", it) ?: return Envelope.notFound("Category not found.") }
        val rootId = parent?.int("id")
        val children = catalog.childrenOf(rootId)
            .filter { search.isEmpty() || it.str("name").orEmpty().contains(search, ignoreCase = true) }
        val page = paginate(children, req, defaultPerPage = 1000)
        val group = (parent?.let { catalog.category(it, depth = 0) } ?: buildJsonObject {
            put("id", 0); put("name", ""); put("title", ""); put("attributes", JsonArray(emptyList()))
        }).toMutableMap()
        group["children"] = JsonArray(page.items.map { catalog.category(it, depth - 1) })
        if (body.num("load_all_children_flat") == 1) {
            val flat = descendants(rootId)
                .filter { search.isEmpty() || it.str("name").orEmpty().contains(search, ignoreCase = true) }
            group["all_children"] = JsonArray(flat.map { catalog.category(it, depth = 0) })
        }
        return Envelope.ok(buildJsonObject {
            put("parent_group", JsonObject(group))
            put("paginate_for_groups", page.status())
        })
    }

    /** Every category below [parentId], parents before their children. */
    private fun descendants(parentId: Int?): List<JsonObject> =
        catalog.childrenOf(parentId).flatMap { listOf(it) + descendants(it.int("id")) }

    private fun marketGroups(parentId: Int?, depth: Int): JsonObject {
        val groups = state.list("market_groups")
        fun node(g: JsonObject?, id: Int?, left: Int): JsonObject = buildJsonObject {
            put("id", id ?: 0)
            put("name", g?.str("name").orEmpty())
            put("children", buildJsonArray {
                if (left > 0) groups.filter { it.int("parent_id") == id }.forEach { add(node(it, it.int("id"), left - 1)) }
            })
        }
        val parent = parentId?.takeIf { it != 0 }?.let { id -> groups.firstOrNull { it.int("id") == id } }
        return node(parent, parent?.int("id"), depth)
    }

    // ---- shop/brands ----

    private fun brands(req: Request): Reply {
        val search = req.json.str("search_key")?.trim().orEmpty()
        val all = state.list("brands").filter { search.isEmpty() || it.str("title").orEmpty().contains(search, ignoreCase = true) }
        val page = paginate(all, req, defaultPerPage = 20)
        return Envelope.ok(buildJsonObject {
            put("brands", JsonArray(page.items.map { catalog.brand(it) }))
            put("paginate_for_brands", page.status())
        })
    }

    // ---- shop/products/details ----

    private fun productDetails(req: Request): Reply {
        val id = req.json.num("id") ?: return Envelope.validation(mapOf("id" to "The product id is required."))
        val p = state.byId("products", id) ?: return Envelope.notFound("Product not found.")
        return Envelope.ok(buildJsonObject { put("product", productDetail(p, req.user)) })
    }

    /** The list form of the product with what the detail page reads on top. */
    fun productDetail(p: JsonObject, user: StubUser?): JsonObject {
        val id = p.int("id")!!
        val base = catalog.product(p, user).toMutableMap()
        val market = state.byId("markets", p.int("market_id"))
        val brand = state.byId("brands", p.int("brand_id"))
        val category = state.byId("categories", p.int("category_id"))
        base["brief_description"] = JsonPrimitive(p.str("description"))
        base["is_bookmarked"] = JsonPrimitive(catalog.isBookmarked(user, id))
        base["price_override"] = priceOverride(p)
        base["market"] = market?.let { catalog.market(it, user) } ?: JsonNull
        base["brand"] = brand?.let { b -> buildJsonObject { put("id", b.int("id")); put("title", b.str("title")); put("cover", b.str("cover")) } } ?: JsonNull
        base["category"] = category?.let { c -> buildJsonObject { put("id", c.int("id")); put("name", c.str("name")) } } ?: JsonNull
        base["group"] = category?.let { c ->
            buildJsonObject {
                put("id", c.int("id")); put("name", c.str("name"))
                put("attributes", JsonArray(catalog.attributesOf(c).map { a ->
                    buildJsonObject { put("id", a.int("id")); put("name", a.str("name")); put("values", a.raw("values")) }
                }))
            }
        } ?: JsonNull
        base["attributes"] = JsonArray(p.arr("features").map { f ->
            buildJsonObject { put("title", f.str("title")); put("value", f.str("value")) }
        })
        base["tags"] = JsonArray((p["tags"] as? JsonArray).orEmpty().mapIndexed { i, t ->
            buildJsonObject { put("id", i + 1); put("title", (t as? JsonPrimitive)?.content) }
        })
        base["comments_count"] = JsonPrimitive(state.productTalk.comments.count { it.productId == id && it.approved })
        base["enable_comments"] = JsonPrimitive(true)
        base["enable_faqs"] = JsonPrimitive(true)
        // Related: other products of the same category, then of the same brand.
        base["related_products"] = JsonArray(
            state.list("products").filter { it.int("id") != id }
                .sortedBy { if (it.int("category_id") == p.int("category_id")) 0 else if (it.int("brand_id") == p.int("brand_id")) 1 else 2 }
                .filter { it.int("category_id") == p.int("category_id") || it.int("brand_id") == p.int("brand_id") }
                .map { r ->
                    val row = catalog.product(r, user).toMutableMap()
                    row["price_override"] = priceOverride(r)
                    JsonObject(row)
                },
        )
        return JsonObject(base)
    }

    /** The seed's `price_override` of a product ({type, content}), or null. */
    private fun priceOverride(p: JsonObject): JsonElement = (p["price_override"] as? JsonObject) ?: JsonNull

    // ---- reviews ----

    private fun comments(req: Request): Reply {
        val productId = req.json.num("product_id") ?: return Envelope.validation(mapOf("product_id" to "The product id is required."))
        if (state.byId("products", productId) == null) return Envelope.notFound("Product not found.")
        val all = state.productTalk.comments.filter { it.productId == productId && it.approved }.sortedByDescending { it.id }
        val page = paginate(all, req, defaultPerPage = 10)
        return Envelope.ok(buildJsonObject {
            put("comments", buildJsonArray {
                page.items.forEach { c ->
                    add(buildJsonObject {
                        put("id", c.id); put("score", c.score); put("title", c.title); put("comment", c.comment)
                        put("user_name", c.userName); put("created_at", c.createdAt)
                    })
                }
            })
            put("paginate_for_product_comments", page.status())
        })
    }

    private fun sendComment(req: Request): Reply {
        val body = req.json
        val productId = body.num("product_id")
        val score = body.num("score") ?: 0
        val title = body.str("title")?.trim().orEmpty()
        val text = body.str("comment")?.trim().orEmpty()
        val errors = linkedMapOf<String, String>()
        if (productId == null || state.byId("products", productId) == null) errors["product_id"] = "Product not found."
        if (score !in 1..5) errors["score"] = "Give a score from 1 to 5."
        if (text.isEmpty()) errors["comment"] = "Write your comment."
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val user = req.user!!
        val anonymous = (body["anonymous_mode"] as? JsonPrimitive)?.let { it.booleanOrNull ?: (it.intOrNull == 1) } == true
        val talk = state.productTalk
        talk.comments += StubProductComment(
            id = talk.nextCommentId(), productId = productId!!, userId = user.id,
            userName = if (anonymous) "" else listOfNotNull(user.fields["first_name"], user.fields["last_name"]).joinToString(" ").trim(),
            score = score, title = title, comment = text, createdAt = now(), approved = false,
        )
        return Envelope.ok(JsonObject(emptyMap()), "Your review was sent and will be shown after approval.")
    }

    // ---- questions ----

    private fun faqs(req: Request): Reply {
        val productId = req.json.num("product_id") ?: return Envelope.validation(mapOf("product_id" to "The product id is required."))
        if (state.byId("products", productId) == null) return Envelope.notFound("Product not found.")
        val answered = state.productTalk.faqs.filter { it.productId == productId && !it.answer.isNullOrBlank() }
        val ordered = if (req.json.str("sort_order").equals("ASC", ignoreCase = true)) answered.sortedBy { it.id } else answered.sortedByDescending { it.id }
        val page = paginate(ordered, req, defaultPerPage = 10)
        return Envelope.ok(buildJsonObject {
            put("faqs", buildJsonArray {
                page.items.forEach { f ->
                    add(buildJsonObject { put("id", f.id); put("faq_title", f.question); put("answer", f.answer); put("created_at", f.createdAt) })
                }
            })
            put("paginate_for_product_faqs", page.status())
        })
    }

    private fun sendFaq(req: Request): Reply {
        val productId = req.json.num("product_id")
        val question = req.json.str("faq_title")?.trim().orEmpty()
        val errors = linkedMapOf<String, String>()
        if (productId == null || state.byId("products", productId) == null) errors["product_id"] = "Product not found."
        if (question.isEmpty()) errors["faq_title"] = "Write your question."
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val talk = state.productTalk
        talk.faqs += StubProductFaq(talk.nextFaqId(), productId!!, req.user!!.id, question, answer = null, createdAt = now())
        return Envelope.ok(JsonObject(emptyMap()), "Your question was sent and will be shown once it is answered.")
    }

    private fun now(): String = LocalDateTime.now(state.zone).withNano(0).toString().replace('T', ' ')

    /** An integer field sent as a number or a numeric string. */
    private fun JsonObject.num(key: String): Int? = int(key)
}
