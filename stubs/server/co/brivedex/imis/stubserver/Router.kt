// Stand-in for the shop API (tests and the start command): request, reply, envelope and the method + path router.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLDecoder

/**
 * One incoming request. [path] is relative to the API prefix (e.g. `users/profile/0`), [params]
 * holds the `{name}` parts of the matched route, and [user] is the caller found from the bearer
 * token (null for guests).
 */
class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String,
) {
    val params = mutableMapOf<String, String>()
    var user: StubUser? = null

    /** Header lookup ignoring case. */
    fun header(name: String): String? = headers[name.lowercase()]

    fun param(name: String): String = params[name].orEmpty()

    fun intParam(name: String): Int? = params[name]?.toIntOrNull()

    /** The JSON body; an empty or unparsable body reads as an empty object. */
    val json: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(body.toString(Charsets.UTF_8)) as? JsonObject }
            .getOrNull() ?: JsonObject(emptyMap())
    }

    /** Form fields of a multipart or url-encoded body; files are in [files]. */
    val form: Map<String, String> by lazy { parseForm().first }

    /** File parts of a multipart body: field name to (file name, size in bytes). */
    val files: Map<String, Pair<String, Int>> by lazy { parseForm().second }

    private fun parseForm(): Pair<Map<String, String>, Map<String, Pair<String, Int>>> {
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Pair<String, Int>>()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
        if (boundary == null) {
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                body.toString(Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.forEach {
                    val (k, v) = (it.split('=', limit = 2) + "").take(2)
                    fields[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
                }
            } else {
                json.forEach { (k, v) -> fields[k] = (v as? JsonPrimitive)?.takeIf { v != JsonNull }?.content ?: v.toString() }
            }
            return fields to files
        }
        // ISO-8859-1 keeps every byte as one char, so binary parts survive the split.
        val raw = body.toString(Charsets.ISO_8859_1)
        raw.split("--$boundary").forEach { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@forEach
            val head = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) {
                files[name] = fileName to content.length
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
        return fields to files
    }
}

/** One answer: HTTP status code and JSON body, or a file's [bytes] of [fileType] in place of the body. */
class Reply(val code: Int, val body: JsonElement, val bytes: ByteArray? = null, val fileType: String? = null)

typealias Handler = (Request) -> Reply

/** The wire envelope the app reads: `success`, `status`, `message`, `user_message`, `developer_message`, `results`. */
object Envelope {
    fun ok(results: JsonElement?, message: String? = null): Reply = Reply(200, body(1, 200, message, results))

    /** A failure inside an HTTP 200: the app reads `success` 0 and shows `user_message`. */
    fun fail(message: String, status: Int = 400, results: JsonElement? = null, httpCode: Int = 200): Reply =
        Reply(httpCode, body(0, status, message, results))

    fun unauthorized(): Reply = fail("Please log in first.", status = 401, httpCode = 401)

    fun notFound(what: String = "Not found."): Reply = fail(what, status = 404, httpCode = 404)

    fun maintenance(message: String): Reply = fail(message, status = 600)

    /** HTTP 400 with a field map under `errors`, read by the app as a validation error. */
    fun validation(errors: Map<String, String>): Reply = Reply(
        400,
        buildJsonObject {
            put("success", 0)
            put("status", 400)
            val first = errors.values.firstOrNull() ?: "The given data was invalid."
            put("message", first)
            put("user_message", first)
            put("developer_message", "validation failed")
            put("errors", buildJsonObject {
                errors.forEach { (field, msg) -> put(field, buildJsonArray { add(JsonPrimitive(msg)) }) }
            })
            put("results", JsonNull)
        },
    )

    private fun body(success: Int, status: Int, message: String?, results: JsonElement?) = buildJsonObject {
        put("success", success)
        put("status", status)
        put("message", message)
        put("user_message", message)
        put("developer_message", if (success == 1) null else message)
        put("results", results ?: JsonNull)
    }
}

/**
 * Method + path patterns to handlers. A pattern like `users/profile/{id}` matches one segment per
 * `{name}`; routes marked [auth] answer 401 unless the request carries a valid bearer token.
 */
class Router {
    private class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, auth: Boolean = false, handler: Handler) = add("GET", pattern, auth, handler)

    fun post(pattern: String, auth: Boolean = false, handler: Handler) = add("POST", pattern, auth, handler)

    fun add(method: String, pattern: String, auth: Boolean, handler: Handler) {
        routes += Route(method, pattern.trim('/').split('/'), auth, handler)
    }

    /** Finds the route, fills [Request.params], checks the token; unknown paths answer 404. */
    fun dispatch(request: Request): Reply {
        val segments = request.path.trim('/').split('/')
        var pathKnown = false
        for (route in routes) {
            if (route.parts.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.parts.indices.all { i ->
                val p = route.parts[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = segments[i]; true
                } else {
                    p == segments[i]
                }
            }
            if (!matches) continue
            pathKnown = true
            if (route.method != request.method) continue
            request.params.putAll(params)
            if (route.auth && request.user == null) return Envelope.unauthorized()
            return route.handler(request)
        }
        return if (pathKnown) Envelope.fail("Method not allowed.", 405, httpCode = 405)
        else Envelope.notFound("No such endpoint: ${request.path}")
    }
}
