/*
 * Turns Retrofit responses that wrap an ApiEnvelope into AppResult values. HTTP errors, missing
 * bodies and envelope-level failure flags each become an AppError.Network with a localized or
 * server-supplied message. readEnvelope is the base path and readResults builds on it to unwrap
 * the envelope's results. Before a failure is returned, any Unauthorized error triggers
 * sessionCoordinator.onUnauthorized, so callers of either method get session handling without
 * further steps.
 */
package co.brivedex.imis.core.network.call

import android.content.Context
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import retrofit2.Response

class ApiEnvelopeReader(
    private val context: Context,
    private val errorMapper: NetworkErrorMapper,
    private val sessionCoordinator: SessionCoordinator,
) {
    private fun emptyBodyError() =
        AppError.Network(NetworkErrorType.EmptyBody, context.getString(R.string.net_empty_body))

    private suspend fun <T> notifyUnauthorizedIfNeeded(result: AppResult<T>) {
        // Only Network errors of type Unauthorized notify the coordinator; successes and other
        // failures pass through with no side effect.
        val error = (result as? AppResult.Failure)?.error as? AppError.Network ?: return
        if (error.type == NetworkErrorType.Unauthorized) {
            sessionCoordinator.onUnauthorized()
        }
    }

    private fun <T> parseEnvelope(response: Response<ApiEnvelope<T>>): AppResult<ApiEnvelope<T>> {
        // The raw HTTP status is checked first. A non-2xx response goes to errorMapper with its
        // code and error body, and the envelope is never read.
        if (!response.raw().isSuccessful) {
            return AppResult.Failure(errorMapper.fromHttpCode(response.raw().code, response.errorBody()))
        }

        val envelope = response.body() ?: return AppResult.Failure(emptyBodyError())

        // success == 0 means the server reported failure inside an HTTP-success response. Envelope
        // status 401 maps to Unauthorized, 600 to Maintenance, and anything else to BadRequest.
        // Both the HTTP code and the envelope status are kept on the error.
        if (envelope.success == 0) {
            val statusCode = envelope.status
            val type = when (statusCode) {
                401 -> NetworkErrorType.Unauthorized
                600 -> NetworkErrorType.Maintenance
                else -> NetworkErrorType.BadRequest
            }
            return AppResult.Failure(
                AppError.Network(
                    type,
                    envelope.userMessage ?: envelope.message ?: context.getString(R.string.net_request_failed),
                    response.raw().code,
                    statusCode,
                ),
            )
        }

        return AppResult.Success(envelope)
    }

    suspend fun <T> readEnvelope(response: Response<ApiEnvelope<T>>): AppResult<ApiEnvelope<T>> =
        parseEnvelope(response).also { notifyUnauthorizedIfNeeded(it) }

    suspend fun <T> readResults(response: Response<ApiEnvelope<T>>): AppResult<T> =
        when (val envelopeResult = readEnvelope(response)) {
            is AppResult.Success -> envelopeResult.data.results
                ?.let { AppResult.Success(it) }
                ?: AppResult.Failure(emptyBodyError()).also { notifyUnauthorizedIfNeeded(it) }

            is AppResult.Failure -> envelopeResult
        }
}
