/*
 * Holds fixed parts of the orders list screen as lambdas built once in an object: a search
 * placeholder and icon, the title, a back arrow and a loading row. Each property wraps one private
 * composable, and its receiver type decides where it fits. Lambdas with no receiver go into
 * text-field or bar slots, and the LazyItemScope one goes into a lazy list.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search

internal object ComposableSingletonsOrdersScreen {
    @Composable
    private fun createSearchTitle() {
        Text(text = stringResource(R.string.orders_search))
    }

    /**
     * Shows the search string as placeholder text.
     */
    internal val searchPlaceholder: @Composable () -> Unit = { createSearchTitle() }

    @Composable
    private fun createSearchIcon() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
        )
    }

    internal val searchIcon: @Composable () -> Unit = { createSearchIcon() }

    @Composable
    private fun createOrdersTitle() {
        Text(text = stringResource(R.string.orders_title))
    }

    internal val ordersTitle: @Composable () -> Unit = { createOrdersTitle() }

    @Composable
    private fun createOrdersBackButton() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    internal val backIcon: @Composable () -> Unit = { createOrdersBackButton() }

    @Composable
    private fun createLoadingItem() {
        LoadingBox()
    }

    /**
     * Typed for LazyItemScope so the shared LoadingBox can appear as a lazy list item.
     */
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = { createLoadingItem() }
}
