/*
 * Serves favorites data from the remote API as a paged bookmark stream and a single toggle call.
 * Each pager load builds a new BookmarkPagingSource that shares the api, envelope reader and error
 * mapper, while toggling goes through the safe caller and returns an AppResult.
 */
package co.brivedex.imis.feature.favorites.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.favorites.data.paging.BookmarkPagingSource
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository

class DefaultFavoritesRepository(
    private val api: FavoritesApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper
) : FavoritesRepository {

    /**
     * The first load and every later page each ask for 20 items, and no placeholders stand in for
     * rows not yet loaded.
     */
    override fun getBookmarksPager() = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            BookmarkPagingSource(
                api = api,
                envelopeReader = envelopeReader,
                errorMapper = errorMapper
            )
        }
    ).flow

    override suspend fun toggleBookmark(productId: Int): AppResult<Boolean> {
        // A missing is_bookmarked counts as false, so a Success never carries null, while a
        // Failure passes through unchanged.
        return when (val result = safeApiCaller.envelope { api.toggleBookmark(productId) }) {
            is AppResult.Success -> AppResult.Success(result.data.isBookmarked ?: false)
            is AppResult.Failure -> result
        }
    }
}
