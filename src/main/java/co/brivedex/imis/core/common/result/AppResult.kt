package co.brivedex.imis.core.common.result

/**
 * Outcome of a data-layer call: either data or an [AppError].
 */
sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()

    data class Failure(val error: AppError) : AppResult<Nothing>()

    /**
     * Maps the data of a success; a failure passes through unchanged.
     */
    inline fun <R> map(transform: (T) -> R): AppResult<R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }
}

/**
 * Maps a payload that may be absent: null becomes an EmptyBody network failure.
 */
inline fun <T, R> T?.mapOrEmptyBody(transform: (T) -> R): AppResult<R> =
    if (this == null) {
        AppResult.Failure(AppError.Network(NetworkErrorType.EmptyBody, null))
    } else {
        AppResult.Success(transform(this))
    }

/**
 * Same as the extension form, with the payload as the first argument.
 */
@JvmName("mapOrEmptyBodyOf")
inline fun <T, R> mapOrEmptyBody(value: T?, transform: (T) -> R): AppResult<R> =
    value.mapOrEmptyBody(transform)
