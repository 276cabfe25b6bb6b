package co.brivedex.imis.feature.productdetail.presentation

import eb.BrandsData
import fb.defaultBrands

data class ProductQuestionsUiState(
    val faqs: BrandsData = defaultBrands,
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 1,
) {
    /**
     * currentPage starts at 1, so a fresh state gives nextPage 2, and withNextPage then makes it
     * 3.
     */
    val nextPage: Int get() = currentPage + 1
    fun withNextPage(): ProductQuestionsUiState = copy(currentPage = currentPage + 1)
}
