/*
 * Provides the back-arrow icon and the title text for the categories screen's top bar, both taken
 * from design-system string resources.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

@Composable
internal fun categoriesBackButtonContent() {
    // Uses the same common_back description as the other back buttons, so screen readers announce
    // every back arrow the same way.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
internal fun categoriesTitleContent() {
    Text(text = stringResource(R.string.categories_title))
}
