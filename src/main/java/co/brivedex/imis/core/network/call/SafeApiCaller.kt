/*
 * Runs a Retrofit call given as a suspend lambda and turns its outcome into an AppResult, so
 * callers get a value or an error instead of a raw Response. The variants differ in what they
 * unwrap: the whole body, the envelope's results, the results with a message, results that may be
 * null, or nothing but an optional string.
 */
package co.brivedex.imis.core.network.call

import android.content.Context
import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import kotlinx.coroutines.withContext
import retrofit2.Response

interface SafeApiCaller {
    suspend fun <T> body(call: suspend () -> Response<T>): AppResult<T>
    suspend fun <T> envelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T>
    suspend fun <T> envelopeWithMessage(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<EnvelopeResult<T>>
    /**
     * The T? result type lets a success carry null results.
     */
    suspend fun <T> nullableEnvelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T?>
    suspend fun unitEnvelope(call: suspend () -> Response<ApiEnvelope<*>>): AppResult<Unit>
    suspend fun unitEnvelopeWithMessage(call: suspend () -> Response<ApiEnvelope<*>>): AppResult<String?>
}
