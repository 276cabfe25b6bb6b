/*
 * Turns failures from Retrofit calls into AppError values with localized messages. fromThrowable
 * sorts exceptions by type and sends HTTP failures to fromHttpCode. fromHttpCode reads the JSON
 * error body once, pulls out any field errors, and then picks a Validation or a Network error. A
 * message supplied by the server is preferred, and the string resources are used only as
 * fallbacks.
 */
package co.brivedex.imis.core.network.error

import android.content.Context
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.model.ApiErrorBody
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class DefaultNetworkErrorMapper(
    private val context: Context,
    private val json: Json,
) : NetworkErrorMapper {
    /**
     * Branch order matters here. SocketTimeoutException is an IOException, so it must be matched
     * before the IOException branch, or timeouts would be reported as lost connections.
     */
    override fun fromThrowable(throwable: Throwable): AppError = when (throwable) {
        is HttpException -> fromHttpCode(throwable.code(), throwable.response()?.errorBody())
        is SocketTimeoutException -> AppError.Network(
            type = NetworkErrorType.Timeout,
            message = context.getString(R.string.net_timeout),
        )

        is SerializationException -> AppError.Network(
            type = NetworkErrorType.Serialization,
            message = context.getString(R.string.net_bad_payload),
        )

        is IOException -> AppError.Network(
            type = NetworkErrorType.NoConnection,
            message = context.getString(R.string.net_no_connection),
        )

        else -> AppError.Unknown(
            message = throwable.message ?: context.getString(R.string.net_unknown_error),
            cause = throwable,
        )
    }

    override fun fromHttpCode(code: Int, responseBody: ResponseBody?): AppError {
        val parsedBody = parseErrorBody(responseBody)
        val apiMessage = parsedBody?.displayMessage
        val fieldErrors = parsedBody?.let(::getFieldErrors).orEmpty()

        // Only a 400 that carries at least one field message becomes Validation. A 400 without
        // field messages, or any other code with them, falls through to a plain Network error.
        if (code == 400 && fieldErrors.isNotEmpty()) {
            return AppError.Validation(
                message = apiMessage ?: context.getString(R.string.net_validation_default),
                fieldErrors = fieldErrors,
            )
        }

        // For apiCode, the body's code is preferred and status is the fallback. When the body
        // cannot be parsed, apiCode is null.
        return AppError.Network(
            type = code.toNetworkErrorType(),
            message = apiMessage ?: context.getString(defaultMessageRes(code)),
            code = code,
            apiCode = parsedBody?.let { it.code ?: it.status },
        )
    }

    /**
     * use closes the body and string() consumes it, so the body can be read only here. Any read or
     * decode failure yields null instead of throwing.
     */
    private fun parseErrorBody(responseBody: ResponseBody?): ApiErrorBody? {
        return responseBody?.use { body ->
            runCatching {
                json.decodeFromString<ApiErrorBody>(body.string())
            }.getOrNull()
        }
    }

    /**
     * Messages under errors take precedence. data is checked only when errors yields nothing.
     */
    private fun getFieldErrors(body: ApiErrorBody): Map<String, List<String>> {
        val errorFields = body.errors.toFieldErrors()
        if (errorFields.isNotEmpty()) {
            return errorFields
        }
        return body.data.toFieldErrors()
    }

    /**
     * Example: 503 falls in 500..599 and gets the generic server message, while 600 has its own
     * entry.
     */
    private fun defaultMessageRes(code: Int): Int = when (code) {
        400 -> R.string.net_http_400
        401 -> R.string.net_http_401
        403 -> R.string.net_http_403
        404 -> R.string.net_http_404
        409 -> R.string.net_http_409
        429 -> R.string.net_http_429
        in 500..599 -> R.string.net_http_server
        600 -> R.string.net_http_600
        else -> R.string.net_http_default
    }

    private fun Int.toNetworkErrorType(): NetworkErrorType = when (this) {
        400 -> NetworkErrorType.BadRequest
        401 -> NetworkErrorType.Unauthorized
        403 -> NetworkErrorType.Forbidden
        404 -> NetworkErrorType.NotFound
        409 -> NetworkErrorType.Conflict
        429 -> NetworkErrorType.TooManyRequests
        600 -> NetworkErrorType.Maintenance
        in 500..599 -> NetworkErrorType.Server
        else -> NetworkErrorType.Unknown
    }

    /**
     * Input that is not a JSON object yields an empty map. Example:
     * {"email":["taken",""],"age":{"min":"too small"},"x":null} gives email mapped to [taken] and
     * age mapped to [too small]. x is dropped because it has no non-blank message.
     */
    private fun JsonElement?.toFieldErrors(): Map<String, List<String>> {
        val jsonObject = this as? JsonObject ?: return emptyMap()
        return jsonObject.mapNotNull { (key, value) ->
            val messages = value.toMessages()
            if (messages.isEmpty()) null else key to messages
        }.toMap()
    }

    /**
     * Flattens nested arrays and objects depth-first into their primitive contents. JSON null and
     * blank strings add nothing.
     */
    private fun JsonElement.toMessages(): List<String> = when (this) {
        is JsonArray -> flatMap { it.toMessages() }
        is JsonObject -> values.flatMap { it.toMessages() }
        is JsonPrimitive -> contentOrNull?.takeIf { it.isNotBlank() }?.let(::listOf).orEmpty()
    }
}
