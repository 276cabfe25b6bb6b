/*
 * Holds paged FAQ state for one product: the loaded list, the expanded FAQ id and loading flags,
 * with hasMore starting true so the first load may run.
 */
package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ProductQuestionsUiState(
    val faqs: ImmutableList<ProductFaq> = persistentListOf(),
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 1,
) {
    /**
     * currentPage starts at 1, so a fresh state gives nextPage 1, and withNextPage then makes it
     * 2.
     */
    val nextPage: Int get() = currentPage
    /**
     * Returns a copy with only the page moved on by one, so page 2 becomes 3.
     */
    fun withNextPage(): ProductQuestionsUiState = copy(currentPage = currentPage + 1)
}
