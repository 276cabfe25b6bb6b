/*
 * Holds the immutable state of the paged comment list, with its loading flags and a private page
 * counter that moves forward only through withNextPage.
 */
package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ProductCommentsUiState(
    val comments: ImmutableList<ProductComment> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 1,
) {
    /**
     * Returns the page to request next: 1 at the start, and 2 after page 1 has loaded.
     */
    val nextPage: Int get() = currentPage

    fun withNextPage(): ProductCommentsUiState = copy(currentPage = currentPage + 1)
}
