/*
 * Holds fixed pieces of the search screen's composable content as top-level lambdas. Each is built
 * once when the file is initialized, so callers pass the same instance on every recomposition. The
 * texts come from design-system string resources.
 */
package co.brivedex.imis.feature.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.LoadingBox

internal val searchTitleContent: @Composable () -> Unit = {
    Text(stringResource(R.string.search_title))
}

internal val searchIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null)
}

/**
 * Unlike the search icon, this icon gets a localized content description, so accessibility
 * services can announce it.
 */
internal val backIconContent: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

/**
 * The LazyItemScope receiver means this lambda fits only as item content inside a lazy list.
 */
internal val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}

internal val searchPlaceholderContent: @Composable () -> Unit = {
    Text(stringResource(R.string.search_placeholder))
}
