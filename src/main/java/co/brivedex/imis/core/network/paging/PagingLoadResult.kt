/*
 * Turns failures into Paging LoadResult.Error values that a PagingSource can return. Both paths
 * end in an app error wrapped through toException.
 */
package co.brivedex.imis.core.network.paging

import androidx.paging.PagingSource
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.appErrorOrNull
import co.brivedex.imis.core.common.result.toException
import co.brivedex.imis.core.network.error.NetworkErrorMapper

fun <Key : Any, Value : Any> AppResult.Failure.toPagingLoadError(): PagingSource.LoadResult.Error<Key, Value> =
    PagingSource.LoadResult.Error(error.toException())

fun <Key : Any, Value : Any> Throwable.toPagingLoadError(
    errorMapper: NetworkErrorMapper,
): PagingSource.LoadResult.Error<Key, Value> {
    // Reuses an app error the throwable already carries and only falls back to the mapper
    // otherwise.
    val error = appErrorOrNull() ?: errorMapper.fromThrowable(this)
    return PagingSource.LoadResult.Error(error.toException())
}
