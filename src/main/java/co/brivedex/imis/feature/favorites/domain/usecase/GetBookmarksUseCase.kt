package co.brivedex.imis.feature.favorites.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.flow.Flow

class GetBookmarksUseCase(
    private val repository: FavoritesRepository,
) {
    /**
     * Not suspend: returns the repository's pager flow of the user's bookmarked products as is.
     */
    operator fun invoke(): Flow<PagingData<Product>> = repository.getBookmarksPager()
}
