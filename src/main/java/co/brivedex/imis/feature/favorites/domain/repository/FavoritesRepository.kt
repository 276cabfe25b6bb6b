/*
 * Declares the favorites data layer: getBookmarksPager supplies bookmarked products as a Flow of
 * PagingData, and toggleBookmark suspends and returns an AppResult of Boolean. GetBookmarksUseCase
 * and ToggleBookmarkUseCase each forward to one of these.
 */
package co.brivedex.imis.feature.favorites.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.Flow
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper

interface FavoritesRepository {
    /**
     * Pager over the user's bookmarks.
     */
    fun getBookmarksPager(): Flow<PagingData<Product>>
    /**
     * @param productId target product
     */
    suspend fun toggleBookmark(productId: Int): AppResult<Boolean>
}
