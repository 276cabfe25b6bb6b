/*
 * Turns Retrofit calls into AppResult values. Every public method runs its call through execute,
 * which first checks connectivity, then runs the work on the IO dispatcher and maps any thrown
 * error. body reads a raw response and sends non-2xx codes to errorMapper, telling
 * sessionCoordinator when the mapped error is Unauthorized. The envelope variants pass the
 * response to envelopeReader and differ only in how they treat the envelope's results and
 * userMessage.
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

class DefaultSafeApiCaller(
        private val context: Context,
        private val connectivityChecker: ConnectivityChecker,
        private val errorMapper: NetworkErrorMapper,
        private val dispatchers: DispatcherProvider,
        private val sessionCoordinator: SessionCoordinator,
        private val envelopeReader: ApiEnvelopeReader,
) : SafeApiCaller {

    /**
     * Failure for a successful response with no payload, used by body, envelope and
     * envelopeWithMessage; the text comes from string resources, hence the Context.
     */
    private fun emptyBodyError() =
            AppError.Network(NetworkErrorType.EmptyBody, context.getString(R.string.net_empty_body))

    // Fails fast when offline; otherwise runs the block on the IO dispatcher and maps any thrown error.
    private suspend fun <T> execute(block: suspend () -> AppResult<T>): AppResult<T> {
        if (!connectivityChecker.isCurrentlyOnline()) {
            return AppResult.Failure(AppError.Network(NetworkErrorType.NoConnection, context.getString(R.string.net_no_connection)))
        }
        // The offline check runs on the caller's dispatcher; only the call and its mapping move to
        // dispatchers.io.
        return withContext(dispatchers.io) {
            try {
                block()
            } catch (t: Throwable) {
                // Catches every Throwable, so errors from the call, the envelope reader or
                // onUnauthorized all come back as a Failure.
                AppResult.Failure(errorMapper.fromThrowable(t))
            }
        }
    }

    private suspend fun AppResult<*>.notifyUnauthorizedIfNeeded() {
        // Returns early unless this is a Failure holding an AppError.Network, so Success and other
        // error kinds never reach the session coordinator.
        val err = (this as? AppResult.Failure)?.error as? AppError.Network ?: return
        if (err.type == NetworkErrorType.Unauthorized) sessionCoordinator.onUnauthorized()
    }

    override suspend fun <T> body(call: suspend () -> Response<T>): AppResult<T> = execute {
        val response = call()
        if (response.isSuccessful) {
            // The explicit type arguments make this branch AppResult<T> so the elvis can fall back
            // to the empty-body Failure; a 2xx response whose body() is null yields EmptyBody.
            response.body()?.let<T, AppResult<T>> { AppResult.Success(it) } ?: AppResult.Failure(emptyBodyError())
        } else {
            val result: AppResult<T> =
                    AppResult.Failure(
                            errorMapper.fromHttpCode(
                                    response.code(),
                                    response.errorBody(),
                            )
                    )
            // Notification runs before the failure is returned, still inside execute; in this
            // class only body triggers it.
            result.also { it.notifyUnauthorizedIfNeeded() }
        }
    }

    /**
     * A Failure from envelopeReader passes through unchanged, and a Success with null results
     * becomes the empty-body Failure.
     */
    override suspend fun <T> envelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T> = execute {
        when (val result = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> result
            is AppResult.Success ->
                result.data.results?.let { AppResult.Success(it) } ?: AppResult.Failure(emptyBodyError())
        }
    }

    override suspend fun <T> envelopeWithMessage(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<EnvelopeResult<T>> = execute {
        when (val result = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> result
            is AppResult.Success -> {
                val envelope = result.data
                // A null userMessage is kept, but null results still fail.
                envelope.results?.let { AppResult.Success(EnvelopeResult(it, envelope.userMessage)) } ?: AppResult.Failure(emptyBodyError())
            }
        }
    }

    /**
     * Unlike envelope, null results here are a valid Success(null).
     */
    override suspend fun <T> nullableEnvelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T?> = execute {
        when (val result = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(result.data.results)
        }
    }

    /**
     * Results are ignored, so any payload type is accepted.
     */
    override suspend fun unitEnvelope(call: suspend () -> Response<ApiEnvelope<*>>): AppResult<Unit> = execute {
        when (val result = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(Unit)
        }
    }

    override suspend fun unitEnvelopeWithMessage(call: suspend () -> Response<ApiEnvelope<*>>): AppResult<String?> = execute {
        when (val result = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(result.data.userMessage)
        }
    }
}
