// Stand-in for the shop API and the map API (tests and the start command): the in-process HTTP server on 127.0.0.1.
package co.brivedex.imis.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonElement
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * A small working replacement of the shop REST API (`/imis/api/`) and of the map API (`/map/v4/`),
 * answering from [state]. Use: `val server = StubShopServer(); val baseUrl = server.start()`, then
 * point the app at [apiBaseUrl] and [mapBaseUrl]; flip [settings] at runtime; [stop] when done.
 */
class StubShopServer(val state: StubState = StubState.load()) {
    val settings: StubSettings get() = state.settings
    val api = Router()
    val map = Router()
    private var server: HttpServer? = null

    init {
        CoreRoutes(state, ::apiBaseUrl).install(api)
        val catalogRoutes = CatalogRoutes(state)
        // One handler answers shop/product-groups/search: market groups, else the category tree.
        MarketRoutes(state, otherGroupSearch = catalogRoutes::productGroups).install(api)
        ContentRoutes(state, ::apiBaseUrl).install(api)
        ShopRoutes(state).install(api)
        catalogRoutes.install(api)
        MapRoutes(state).install(map)
        CommerceRoutes(state, ::apiBaseUrl).install(api)
        ProfileRoutes(state).install(api)
        AddressRoutes(state).install(api)
        WalletRoutes(state, ::apiBaseUrl).install(api)
    }

    val port: Int get() = server?.address?.port ?: error("server not started")
    val apiBaseUrl: String get() = "http://127.0.0.1:$port$API_PREFIX"
    val mapBaseUrl: String get() = "http://127.0.0.1:$port$MAP_PREFIX"

    /** Starts listening on a free port of 127.0.0.1 ([port] 0) and returns [apiBaseUrl]. */
    @Synchronized
    fun start(port: Int = 0): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-shop").apply { isDaemon = true } }
                createContext("/") { exchange -> exchange.use(::handle) }
                start()
            }
        }
        return apiBaseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = runCatching { answer(exchange) }.getOrElse {
            Envelope.fail("Server error: ${it.message}", 500, httpCode = 500)
        }
        if (reply.bytes != null) sendFile(exchange, reply.bytes, reply.fileType ?: "application/octet-stream")
        else send(exchange, reply.code, reply.body)
    }

    private fun sendFile(exchange: HttpExchange, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Reply {
        val fullPath = exchange.requestURI.rawPath
        val (router, prefix) = when {
            fullPath.startsWith(API_PREFIX) -> api to API_PREFIX
            fullPath.startsWith(MAP_PREFIX) -> map to MAP_PREFIX
            else -> return Envelope.notFound("No such endpoint: $fullPath")
        }
        val request = Request(
            method = exchange.requestMethod.uppercase(),
            path = URLDecoder.decode(fullPath.removePrefix(prefix), "UTF-8"),
            query = parseQuery(exchange.requestURI.rawQuery),
            headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.firstOrNull().orEmpty() },
            body = exchange.requestBody.readBytes(),
            contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty(),
        )
        return synchronized(state) {
            if (router === api && settings.maintenance) return Envelope.maintenance(settings.maintenanceMessage)
            request.user = state.userByToken(
                request.header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
                    ?.substring(7)?.trim(),
            )
            router.dispatch(request)
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    companion object {
        const val API_PREFIX = "/imis/api/"
        const val MAP_PREFIX = "/map/v4/"

        /** Runs the server alone: `[port]` (default: a free one); prints both base URLs. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubShopServer()
            server.start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("shop API: ${server.apiBaseUrl}")
            println("map API:  ${server.mapBaseUrl}")
            Thread.currentThread().join()
        }
    }
}
