package co.brivedex.imis.feature.favorites.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository

class ToggleBookmarkUseCase(
    private val repository: FavoritesRepository,
) {
    /**
     * Flips the bookmark of [productId] on the server. Success carries the new state as the
     * server reports it (true = bookmarked), not a flip of any local value.
     */
    suspend operator fun invoke(productId: Int): AppResult<Boolean> =
        repository.toggleBookmark(productId)
}
