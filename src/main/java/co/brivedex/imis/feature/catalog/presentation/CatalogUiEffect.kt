package co.brivedex.imis.feature.catalog.presentation

import androidx.annotation.StringRes

/**
 * One-time catalog actions. ShowError carries ready text, while ShowMessage may need its fallback
 * resource.
 */
sealed interface CatalogUiEffect {
    data class NavigateToProductDetail(val productId: Int) : CatalogUiEffect
    data object NavigateToCart : CatalogUiEffect
    data object NavigateToLogin : CatalogUiEffect

    data class ShowError(val message: String) : CatalogUiEffect

    /**
     * پیام برای ماهیت‌های خطای استاندارد؛ در صورت [message] == null از [fallbackResId] استفاده شود.
     */
    data class ShowMessage(
        val message: String?,
        @StringRes val fallbackResId: Int
    ) : CatalogUiEffect
}
