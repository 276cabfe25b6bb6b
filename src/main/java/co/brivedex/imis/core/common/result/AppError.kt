package co.brivedex.imis.core.common.result

/**
 * Failure reasons carried by [AppResult.Failure]. Every kind has a message that may be shown to
 * the user, or null when none is known.
 */
sealed class AppError {
    abstract val message: String?

    /**
     * A transport or HTTP failure. [code] is the HTTP status, [apiCode] the envelope's own status
     * or code when the server gave one.
     */
    data class Network(
        val type: NetworkErrorType,
        override val message: String?,
        val code: Int? = null,
        val apiCode: Int? = null,
    ) : AppError()

    /**
     * A 400 answer with per-field messages, keyed by field name.
     */
    data class Validation(
        override val message: String?,
        val fieldErrors: Map<String, List<String>> = emptyMap(),
    ) : AppError()

    /**
     * Anything that is neither a network nor a validation failure.
     */
    data class Unknown(
        override val message: String?,
        val cause: Throwable? = null,
    ) : AppError()
}

/**
 * Wraps an [AppError] as an exception, e.g. for a Paging LoadResult.Error.
 */
class AppErrorException(val error: AppError) : Exception(error.message, (error as? AppError.Unknown)?.cause)

fun AppError.toException(): Throwable = AppErrorException(this)

/**
 * The error an exception carries when it was made by [toException], else null.
 */
fun Throwable.appErrorOrNull(): AppError? = (this as? AppErrorException)?.error
