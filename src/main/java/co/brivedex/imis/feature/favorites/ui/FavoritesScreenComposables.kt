/*
 * Supplies small composables for the favorites screen: a back-arrow icon, a loading placeholder
 * for lazy list items, and title texts read from design-system string resources.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Slot content composables used by [FavoritesScreen].
 */
internal object FavoritesScreenComposables {
    /**
     * Only the icon is drawn; the back string serves as its accessibility label.
     */
    @Composable
    fun renderBackButton() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    /**
     * As an extension on LazyItemScope, this can only be called inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.renderLoadingItem() {
        LoadingBox()
    }

    @Composable
    fun renderProductsTabTitle() {
        Text(stringResource(R.string.favorites_tab_products))
    }

    @Composable
    fun renderFavoritesTitle() {
        Text(stringResource(R.string.favorites_title))
    }

    /**
     * Titles are read via stringResource, so they follow the current locale.
     */
    @Composable
    fun renderMarketsTabTitle() {
        Text(stringResource(R.string.favorites_tab_markets))
    }
}
