// Stand-in for the shop API (tests and the start command): cart totals, discount codes, order saving, payment (cash on delivery, wallet, bank gateway stand-in) and the orders list and view.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap

/** Pay types of `payment/pay/order` (config `payment_methods`): bank gateway, cash on delivery, wallet. */
object PayType {
    const val ONLINE = 49
    const val LOCAL = 48
    const val WALLET = 50

    fun title(id: Int?): String? = when (id) {
        ONLINE -> "Online payment"
        LOCAL -> "Cash on delivery"
        WALLET -> "Wallet"
        else -> null
    }
}

/** Order status ids: 1-4 are in progress, 5 is delivered (the app's progress bar and tabs read these). */
object OrderStatus {
    val all = listOf(
        Triple(1, "Registered", "#9E9E9E"),
        Triple(2, "Confirmed", "#2196F3"),
        Triple(3, "Shipping", "#FF9800"),
        Triple(4, "Ready to deliver", "#8BC34A"),
        Triple(5, "Delivered", "#4CAF50"),
    )
    val active = setOf(1, 2, 3, 4)
    const val DELIVERED = 5

    fun of(id: Int) = all.firstOrNull { it.first == id } ?: all.first()
}

/** One priced line of a cart or an order. */
class StubLine(
    val product: JsonObject,
    val count: Int,
    val attributeId: Int?,
    val variant: String,
    val unitPrice: Long,
    val unitDiscount: Long,
    val unitTax: Long,
) {
    val productId: Int get() = product.int("id")!!
    val marketId: Int? get() = product.int("market_id")
}

/** Totals of the lines of one market, with the sending method's cost and the discount code applied. */
class StubQuote(val marketId: Int?, val lines: List<StubLine>, val sendingMethodId: Int?, val codeDiscount: Long, val deliveryCost: Long) {
    val totalPrice: Long get() = lines.sumOf { it.unitPrice * it.count }
    val totalDiscount: Long get() = lines.sumOf { it.unitDiscount * it.count } + codeDiscount
    val totalTax: Long get() = lines.sumOf { it.unitTax * it.count }
    val loadingCost: Long get() = 0L
    val payable: Long get() = totalPrice - totalDiscount + totalTax + deliveryCost + loadingCost
    val totalCount: Int get() = lines.sumOf { it.count }
}

/** A saved order; [paid] turns true by wallet payment or by a test's [StubShopServer.markOrderPaid]. */
class StubOrder(
    val id: Int,
    val userId: Int,
    val code: String,
    val quote: StubQuote,
    val addressId: Int?,
    val deliveryTime: String?,
    val description: String?,
    val discountCode: String?,
    val createdAt: LocalDateTime,
) {
    var statusId = 1
    var payType: Int? = null
    var paid = false
}

/** The commerce part of the server's live state: orders and their numbering. */
class CommerceState {
    val orders = mutableListOf<StubOrder>()
    var nextOrderId = 5001
}

private val commerceStates: MutableMap<StubState, CommerceState> = Collections.synchronizedMap(WeakHashMap())

/** Orders live beside the rest of the state; the wallet balance is [StubUser.walletInventory], shared with the wallet routes. */
val StubState.commerce: CommerceState get() = commerceStates.getOrPut(this) { CommerceState() }

/** Test hook standing in for the bank's callback: marks the order paid, as a settled gateway payment would. */
fun StubShopServer.markOrderPaid(orderId: Int): Boolean = synchronized(state) {
    val order = state.commerce.orders.firstOrNull { it.id == orderId } ?: return false
    order.paid = true
    order.payType = PayType.ONLINE
    true
}

/** Test hook standing in for the shop staff: moves an order to another status (5 = delivered). */
fun StubShopServer.setOrderStatus(orderId: Int, statusId: Int): Boolean = synchronized(state) {
    val order = state.commerce.orders.firstOrNull { it.id == orderId } ?: return false
    order.statusId = statusId
    true
}

/**
 * Endpoints of the cart, checkout, payment and orders jobs. Prices and stock come from the seed
 * products (variant price and stock when a variant is named); totals are computed per market.
 */
class CommerceRoutes(private val state: StubState, private val baseUrl: () -> String) {
    private val catalog = Catalog(state)
    private val commerce get() = state.commerce
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

    fun install(r: Router) {
        r.post("shop/cart/details", handler = ::cartDetails)
        r.get("shop/sending-methods") { Envelope.ok(JsonArray(state.app.arr("sending_methods"))) }
        r.post("shop/orders/save", auth = true, handler = ::saveOrder)
        r.get("shop/orders/statuses") {
            Envelope.ok(buildJsonObject {
                put("order_statuses", buildJsonArray { OrderStatus.all.forEach { add(statusJson(it.first)) } })
            })
        }
        r.post("shop/orders/list", auth = true, handler = ::listOrders)
        r.get("shop/orders/{id}/view", auth = true) { req ->
            val order = commerce.orders.firstOrNull { it.id == req.intParam("id") && it.userId == req.user!!.id }
                ?: return@get Envelope.notFound("Order not found.")
            Envelope.ok(buildJsonObject { put("order", orderJson(order)) })
        }
        r.get("payment/banks") {
            // BankDto reads `type` as a number, so a textual seed type is left out.
            Envelope.ok(buildJsonObject {
                put("banks", buildJsonArray {
                    state.list("banks").forEach { b -> add(JsonObject(b.filterNot { (k, _) -> k == "type" && b.int("type") == null })) }
                })
            })
        }
        r.post("payment/pay/order", auth = true, handler = ::payOrder)
        r.get("payment/result", auth = true) { req ->
            val order = commerce.orders.firstOrNull { it.id == req.query["order_id"]?.toIntOrNull() && it.userId == req.user!!.id }
                ?: return@get Envelope.notFound("Order not found.")
            Envelope.ok(buildJsonObject {
                put("order_id", order.id)
                put("status", if (order.paid) "success" else "unpaid")
                put("message", if (order.paid) "The payment was successful." else "The order is not paid.")
                put("amount", order.quote.payable)
            })
        }
        // The bank page the app opens in the browser: a stand-in that never settles a payment.
        r.get("payment/gateway/{bank}") { req ->
            Envelope.ok(buildJsonObject {
                put("bank", req.param("bank"))
                put("order_ids", req.query["order_ids"])
                put("status", "unpaid")
            }, "This gateway is a stand-in: the order stays unpaid.")
        }
    }

    // ---- pricing ----

    /** Reads `products[{id,count,variety_attributes{id,value}}]`; an error reply when a line is unknown or over stock. */
    private fun readLines(body: JsonObject): Pair<List<StubLine>?, Reply?> {
        val lines = mutableListOf<StubLine>()
        for (item in body.arr("products")) {
            val id = item.int("id") ?: item.int("product_id")
            val product = state.byId("products", id) ?: return null to Envelope.notFound("Product $id not found.")
            val count = item.int("count") ?: 0
            if (count <= 0) return null to Envelope.validation(mapOf("products" to "Each count must be at least 1."))
            val attrs = item.obj("variety_attributes")
            val value = attrs.str("value").orEmpty()
            val variant = product.arr("variants").firstOrNull { it.str("value") == value }
            if (product.arr("variants").isNotEmpty() && variant == null) {
                return null to Envelope.validation(mapOf("products" to "Choose a variety of ${product.str("name")}."))
            }
            val price = variant?.long("price") ?: product.long("price") ?: 0L
            val full = catalog.fullPrice(price, product.int("discount_percent") ?: 0)
            lines += StubLine(product, count, attrs.int("id"), if (variant != null) value else "", price, full.long("discount") ?: 0L, full.long("tax") ?: 0L)
        }
        if (lines.isEmpty()) return null to Envelope.validation(mapOf("products" to "The cart is empty."))
        // Lines of one product and variant share its stock.
        lines.groupBy { it.productId to it.variant }.forEach { (key, same) ->
            val left = state.stock[key.first]?.get(key.second) ?: 0
            if (same.sumOf { it.count } > left) {
                return null to Envelope.fail(
                    "Only $left of ${same.first().product.str("name")} left in stock.",
                    status = 400,
                    results = buildJsonObject {
                        put("product_id", key.first)
                        put("cause", "insufficient_stock")
                        put("existing_number", left)
                    },
                    httpCode = 400,
                )
            }
        }
        return lines to null
    }

    /** The code's percent off the goods (after product discounts), capped at its `max_amount`; null for an unknown code. */
    private fun codeDiscount(code: String, lines: List<StubLine>): Long? {
        val entry = state.list("discount_codes").firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: return null
        val goods = lines.sumOf { (it.unitPrice - it.unitDiscount) * it.count }
        val off = goods * (entry.int("percent") ?: 0) / 100
        return entry.long("max_amount")?.let { minOf(off, it) } ?: off
    }

    /** Per-market quotes; the sending method's price applies to each market's order unless its goods reach `free_from`. */
    private fun quote(body: JsonObject): Pair<List<StubQuote>?, Reply?> {
        val (lines, error) = readLines(body)
        if (lines == null) return null to error
        val code = body.str("discount_code")?.trim()?.takeIf { it.isNotEmpty() }
        val methodId = body.int("sending_method")
        val method = state.app.arr("sending_methods").firstOrNull { it.int("id") == methodId }
        if (methodId != null && method == null) return null to Envelope.validation(mapOf("sending_method" to "Choose a sending method."))
        val quotes = lines.groupBy { it.marketId }.map { (marketId, marketLines) ->
            val off = if (code != null) codeDiscount(code, marketLines)
                ?: return null to Envelope.fail("The discount code is not valid.", status = 422)
            else 0L
            val goods = marketLines.sumOf { (it.unitPrice - it.unitDiscount) * it.count }
            val freeFrom = method?.long("free_from")
            val delivery = if (method == null || (freeFrom != null && goods >= freeFrom)) 0L else method.long("price") ?: 0L
            StubQuote(marketId, marketLines, methodId, off, delivery)
        }
        return quotes to null
    }

    private fun cartDetails(req: Request): Reply {
        val (quotes, error) = quote(req.json)
        if (quotes == null) return error!!
        val items = buildJsonArray { quotes.flatMap { it.lines }.forEach { add(lineJson(it)) } }
        return Envelope.ok(buildJsonObject {
            put("cart", buildJsonObject {
                put("items", items)
                put("total_price", quotes.sumOf { it.totalPrice })
                put("total_discount", quotes.sumOf { it.totalDiscount })
                put("total_tax", quotes.sumOf { it.totalTax })
                put("loading_cost", quotes.sumOf { it.loadingCost })
                put("delivery_cost", quotes.sumOf { it.deliveryCost })
                put("payable", quotes.sumOf { it.payable })
                put("total_count", quotes.sumOf { it.totalCount })
            })
        })
    }

    private fun lineJson(line: StubLine): JsonObject {
        val market = state.byId("markets", line.marketId)
        val left = state.stock[line.productId]?.get(line.variant) ?: 0
        return buildJsonObject {
            put("product_id", line.productId)
            put("count", line.count)
            put("product", buildJsonObject {
                put("id", line.productId)
                put("name", line.product.str("name"))
                put("cover", line.product.str("cover"))
                put("full_price", catalog.fullPrice(line.unitPrice, line.product.int("discount_percent") ?: 0))
                put("existing_number", left)
                put("is_available", left > 0)
                put("count_unit", buildJsonObject { put("name", "item") })
            })
            put("market", market?.let { buildJsonObject { put("id", it.int("id")); put("title", it.str("title")) } } ?: JsonNull)
            put("variety_attributes", if (line.variant.isEmpty()) JsonNull else buildJsonObject {
                put("id", line.attributeId)
                put("value", line.variant)
            })
        }
    }

    // ---- orders ----

    /** One order per market; the stock of every line is taken when the order is saved. */
    private fun saveOrder(req: Request): Reply {
        val body = req.json
        val addressId = body.int("address_id") ?: return Envelope.validation(mapOf("address_id" to "Choose an address."))
        if (body.int("sending_method") == null) return Envelope.validation(mapOf("sending_method" to "Choose a sending method."))
        val (quotes, error) = quote(body)
        if (quotes == null) return error!!
        quotes.flatMap { it.lines }.forEach { line ->
            val left = state.stock[line.productId]!!
            left[line.variant] = (left[line.variant] ?: 0) - line.count
        }
        val now = LocalDateTime.now(state.zone).withNano(0)
        val saved = quotes.map { q ->
            val id = commerce.nextOrderId++
            StubOrder(
                id = id,
                userId = req.user!!.id,
                code = "IM$id",
                quote = q,
                addressId = addressId,
                deliveryTime = body.str("delivery_time"),
                description = body.str("user_description"),
                discountCode = body.str("discount_code"),
                createdAt = now,
            ).also { commerce.orders += it }
        }
        return Envelope.ok(buildJsonObject {
            put("orders", buildJsonArray {
                saved.forEach { o -> add(buildJsonObject { put("id", o.id); put("code", o.code); put("payable", o.quote.payable) }) }
            })
        }, "Your order was registered.")
    }

    private fun listOrders(req: Request): Reply {
        val body = req.json
        val statusFilter = body.obj("basic_filters").obj("status")
        val statuses = (statusFilter["values"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }
        val search = body.str("search_word")?.trim()?.takeIf { it.isNotEmpty() }
        val ascending = body.str("sort_order").equals("asc", ignoreCase = true)
        var mine = commerce.orders.filter { it.userId == req.user!!.id }
        if (statuses != null && (statusFilter.int("checked") ?: 1) != 0) mine = mine.filter { it.statusId in statuses }
        if (search != null) {
            mine = mine.filter { o ->
                o.code.contains(search, ignoreCase = true) ||
                    o.quote.lines.any { it.product.str("name").orEmpty().contains(search, ignoreCase = true) }
            }
        }
        mine = if (body.str("sort_by") == "payable") mine.sortedBy { it.quote.payable } else mine.sortedBy { it.id }
        if (!ascending) mine = mine.reversed()
        val perPage = (body.int("per_page") ?: 5).coerceIn(1, 100)
        val lastPage = maxOf(1, (mine.size + perPage - 1) / perPage)
        val page = (body.int("page") ?: 1).coerceAtLeast(1)
        val slice = mine.drop((page - 1) * perPage).take(perPage)
        val all = commerce.orders.filter { it.userId == req.user!!.id }
        return Envelope.ok(buildJsonObject {
            put("orders", buildJsonArray { slice.forEach { add(orderJson(it)) } })
            put("paginate", buildJsonObject {
                put("current_page", page)
                put("last_page", lastPage)
                put("per_page", perPage)
                put("total", mine.size)
            })
            put("total_payable_price", mine.sumOf { it.quote.payable })
            put("total_discount", mine.sumOf { it.quote.totalDiscount })
            put("current_orders_count", all.count { it.statusId in OrderStatus.active })
            put("delivered_orders_count", all.count { it.statusId == OrderStatus.DELIVERED })
        })
    }

    private fun statusJson(id: Int): JsonObject {
        val (sid, title, color) = OrderStatus.of(id)
        return buildJsonObject { put("id", sid); put("title", title); put("color", color) }
    }

    private fun orderJson(o: StubOrder): JsonObject {
        val q = o.quote
        val market = state.byId("markets", q.marketId)
        val method = state.app.arr("sending_methods").firstOrNull { it.int("id") == q.sendingMethodId }
        val (_, statusTitle, statusColor) = OrderStatus.of(o.statusId)
        return buildJsonObject {
            put("id", o.id)
            put("code", o.code)
            put("status_id", o.statusId)
            put("status", buildJsonObject { put("id", o.statusId.toString()); put("title", statusTitle) })
            put("status_label", statusTitle)
            put("status_color", statusColor)
            put("order_status", statusJson(o.statusId))
            put("created_at", o.createdAt.format(dateFormat))
            put("order_details", buildJsonArray {
                q.lines.forEach { l ->
                    add(buildJsonObject {
                        put("product_id", l.productId)
                        put("count", l.count)
                        put("price", l.unitPrice)
                        put("discount_amount", l.unitDiscount * l.count)
                        put("total_price", (l.unitPrice - l.unitDiscount + l.unitTax) * l.count)
                        put("product", buildJsonObject {
                            put("id", l.productId)
                            put("name", l.product.str("name"))
                            put("cover", l.product.str("cover"))
                            put("full_price", catalog.fullPrice(l.unitPrice, l.product.int("discount_percent") ?: 0))
                            put("count_unit", buildJsonObject { put("name", "item") })
                        })
                        put("variety_attributes", if (l.variant.isEmpty()) JsonNull else buildJsonObject {
                            put("id", l.attributeId)
                            put("value", l.variant)
                        })
                    })
                }
            })
            put("total_price", q.totalPrice)
            put("total_discount", q.totalDiscount)
            put("total_tax", q.totalTax)
            put("delivery_price", q.deliveryCost)
            put("loading_cost", q.loadingCost)
            put("payable_price", q.payable)
            val address = state.addressBook.addresses.firstOrNull { it.id == o.addressId }
            put("address", buildJsonObject {
                put("id", o.addressId)
                put("address", address?.address)
                put("lat", address?.lat)
                put("lng", address?.lng)
            })
            put("market", market?.let {
                buildJsonObject { put("id", it.int("id")); put("title", it.str("title")); put("lat", it.dbl("lat")); put("lng", it.dbl("lng")) }
            } ?: JsonNull)
            put("sending_method", method?.let {
                buildJsonObject { put("id", it.int("id")); put("title", it.str("title")); put("delivery_day_label", o.deliveryTime) }
            } ?: JsonNull)
            put("pay_type", o.payType?.let { buildJsonObject { put("id", it); put("title", PayType.title(it)) } } ?: JsonNull)
            put("is_paid", if (o.paid) 1 else 0)
            put("user_description", o.description)
            put("delivery_time", o.deliveryTime)
            put("tracking_code", if (o.statusId >= 3) "TR${o.id}" else null)
        }
    }

    // ---- payment ----

    private fun payOrder(req: Request): Reply {
        val body = req.json
        val user = req.user!!
        val ids = (body["order_ids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }.orEmpty()
        val orders = ids.map { id ->
            commerce.orders.firstOrNull { it.id == id && it.userId == user.id } ?: return Envelope.notFound("Order $id not found.")
        }
        if (orders.isEmpty()) return Envelope.validation(mapOf("order_ids" to "No order to pay."))
        if (orders.any { it.paid }) return Envelope.fail("This order is already paid.")
        val amount = orders.sumOf { it.quote.payable }
        val settings = state.settings
        return when (body.int("pay_type")) {
            PayType.LOCAL -> {
                if (!settings.localPay) return Envelope.fail("Cash on delivery is not available.")
                orders.forEach { it.payType = PayType.LOCAL }
                // No bank step: the app reads a null result as cash on delivery.
                Envelope.ok(null, "Your order will be paid on delivery.")
            }
            PayType.WALLET -> {
                if (!settings.walletPay) return Envelope.fail("Wallet payment is not available.")
                if (user.walletInventory < amount) return Envelope.fail("Your wallet balance is not enough.")
                state.wallet.record(user, -amount, "withdraw", "Order ${orders.joinToString(", ") { it.code }}")
                orders.forEach { it.payType = PayType.WALLET; it.paid = true }
                Envelope.ok(payResult(null, "Paid from your wallet."), "Paid from your wallet.")
            }
            PayType.ONLINE -> {
                if (!settings.onlinePay) return Envelope.fail("Online payment is not available.")
                val bank = body.str("bank_unique_code")
                if (state.list("banks").none { it.str("unique_code") == bank }) {
                    return Envelope.validation(mapOf("bank_unique_code" to "Choose a bank."))
                }
                orders.forEach { it.payType = PayType.ONLINE }
                val url = "${baseUrl()}payment/gateway/$bank?order_ids=${orders.joinToString(",") { it.id.toString() }}"
                Envelope.ok(payResult(url, "Continue to the bank."))
            }
            else -> Envelope.validation(mapOf("pay_type" to "Choose a payment type."))
        }
    }

    private fun payResult(bankUrl: String?, message: String): JsonElement = buildJsonObject {
        put("bank_url", bankUrl)
        put("success", 1)
        put("message", message)
    }
}
