/*
 * Feeds Paging with notifications as one page: a null or 1 key calls getNotifications once,
 * unwraps the response through envelopeReader and maps each DTO to AppNotification, while any
 * other key returns an empty page. Failure results and thrown exceptions are both turned into load
 * errors by toPagingLoadError, the latter using errorMapper.
 */
package co.brivedex.imis.feature.notifications.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import co.brivedex.imis.feature.notifications.domain.model.AppNotification

class NotificationPagingSource(
    private val api: NotificationsApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper
) : PagingSource<Int, AppNotification>() {

    /**
     * Returning null makes a refresh restart with a null key, which load serves as the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, AppNotification>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppNotification> {
        val page = params.key

        // The endpoint returns the whole list at once, so only the first page carries data.
        if (page != null && page != 1) {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }

        return try {
            val result = api.getNotifications()
            when (val mapped = envelopeReader.readResults(result)) {
                is AppResult.Failure -> mapped.toPagingLoadError()
                is AppResult.Success -> {
                    // A null list gives an empty page; description falls back to body, and the
                    // read flag takes isRead, then isSeen, then false.
                    val notifications = mapped.data.notifications.orEmpty().map { dto ->
                        AppNotification(
                            dto.id,
                            dto.title,
                            dto.brief,
                            dto.description ?: dto.body,
                            dto.image,
                            dto.type,
                            dto.data?.route,
                            dto.data?.id,
                            dto.isRead ?: dto.isSeen ?: false,
                            dto.createdAt
                        )
                    }
                    // Null keys on both sides tell Paging there is nothing before or after this
                    // page.
                    LoadResult.Page(
                        data = notifications,
                        prevKey = null,
                        nextKey = null
                    )
                }
            }
        } catch (throwable: Throwable) {
            throwable.toPagingLoadError(errorMapper)
        }
    }
}
