package co.brivedex.imis.feature.home.presentation

import androidx.annotation.StringRes

/**
 * One-time Home actions, each handled once by HomeRoute. ShowError carries ready text, while
 * ShowMessage carries a string resource.
 */
sealed interface HomeUiEffect {
    data class NavigateToProduct(val productId: Int) : HomeUiEffect
    data class NavigateToMarket(val marketId: Int) : HomeUiEffect
    data class NavigateToBlogPost(val postId: Int) : HomeUiEffect

    /** Every filter is optional; with none the product list shows everything. */
    data class NavigateToProductList(
        val categoryId: Int? = null,
        val brandId: Int? = null,
        val query: String? = null,
        val title: String? = null,
    ) : HomeUiEffect

    /** A null or blank [title] and a null [categoryId] open the plain blog list. */
    data class NavigateToBlogList(
        val title: String? = null,
        val categoryId: Int? = null,
    ) : HomeUiEffect

    data object NavigateToMarketList : HomeUiEffect
    data object NavigateToCategories : HomeUiEffect
    data object NavigateToMarketsLocation : HomeUiEffect
    data object NavigateToSearch : HomeUiEffect
    data object NavigateToBrands : HomeUiEffect
    data object NavigateToCart : HomeUiEffect
    data object NavigateToNotifications : HomeUiEffect
    data object NavigateToOrders : HomeUiEffect
    data object NavigateToWallet : HomeUiEffect
    data object NavigateToAddresses : HomeUiEffect
    data object NavigateToFavorites : HomeUiEffect
    data object NavigateToSupport : HomeUiEffect
    data object NavigateToEditProfile : HomeUiEffect
    data object NavigateToIntroduce : HomeUiEffect
    data object NavigateToRules : HomeUiEffect
    data object NavigateToAbout : HomeUiEffect
    data object NavigateToContactUs : HomeUiEffect
    data object NavigateToSurvey : HomeUiEffect
    data object NavigateToLogin : HomeUiEffect

    data class OpenUrl(val url: String) : HomeUiEffect
    data class ShowError(val message: String) : HomeUiEffect
    data class ShowMessage(@StringRes val messageResId: Int) : HomeUiEffect
}
