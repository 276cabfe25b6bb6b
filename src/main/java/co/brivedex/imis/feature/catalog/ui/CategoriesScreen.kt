/*
 * Draws a screen that lists categories from a CategoriesUiState, and sends user actions back
 * through onEvent, onCategoryClick and onNavigateBack instead of changing any state itself. The
 * top bar's search button sends ToggleSearch, and each keystroke in the revealed search field
 * sends QueryChanged. Below that, the body picks exactly one view in a fixed order: a skeleton
 * while loading, an error view, an empty message, or a lazy list of CategoryItem cards. Private
 * helpers draw one card and the placeholder rows shown while loading.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiEvent
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState

/**
 * Holds no state of its own, so every visible change depends on the caller producing a new state
 * after an event.
 */
@Composable
fun CategoriesScreen(
    state: CategoriesUiState,
    onEvent: (CategoriesUiEvent) -> Unit,
    onCategoryClick: (Category) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Zero content insets stop the Scaffold from adding system bar padding, so paddingValues only
    // accounts for the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { categoriesTitleContent() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        categoriesBackButtonContent()
                    }
                },
                actions = {
                    IconButton(onClick = { onEvent(CategoriesUiEvent.ToggleSearch) }) {
                        // The tint switches to the brand colour while the search field is shown,
                        // so the icon also shows whether search is on.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.common_search),
                            tint = if (state.isSearchVisible) ImisColors.brand
                            else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            )
        },
        containerColor = ImisColors.surfaceLight,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The search field animates open and closed with the flag, but state.query stays in
            // the state while it is hidden.
            AnimatedVisibility(
                visible = state.isSearchVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                ImisSearchField(
                    value = state.query,
                    onValueChange = { onEvent(CategoriesUiEvent.QueryChanged(it)) },
                    placeholder = stringResource(R.string.categories_search)
                )
            }

            when {
                // Loading is checked first, so a state that is loading and also has an error shows
                // the skeleton, not the error.
                state.isLoading -> CategoryListSkeleton(modifier = Modifier.fillMaxSize())
                // The error view replaces the content only when no categories are loaded, so an
                // error arriving after a successful load leaves the list on screen; Retry sends
                // Load.
                state.error != null && state.categories.isEmpty() -> ErrorView(
                    message = state.error,
                    onRetry = { onEvent(CategoriesUiEvent.Load) },
                    modifier = Modifier.fillMaxSize()
                )
                // Only the error branch looks at categories, so this branch also runs when
                // categories exist but displayed has no entries.
                state.displayed.isEmpty() && !state.isLoading -> {
                    Text(
                        text = stringResource(R.string.categories_empty),
                        modifier = Modifier.padding(ImisDimens.spacing3xl),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = ImisDimens.spacingSm)
                ) {
                    // Keying rows by id ties each row's Compose state to its category across list
                    // changes, so ids in displayed must be unique; LazyColumn rejects duplicate
                    // keys. The index is ignored.
                    itemsIndexed(
                        items = state.displayed,
                        key = { _, c -> c.id }
                    ) { _, category ->
                        CategoryItem(
                            category = category,
                            onClick = { onCategoryClick(category) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tappable card with the category image on the start side, the title and an optional
 * product count in the middle, and a trailing arrow.
 */
@Composable
private fun CategoryItem(
    category: Category,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because clickable comes after padding, the outer margin is not part of the tap target.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin
    ) {
        // The intrinsic minimum height lets the row size itself to its tallest child, so the image
        // and the text column share one height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image slot has a fixed 80 by 110 size, and a null imageUrl becomes an empty
            // model rather than shrinking the row.
            ImisAsyncImage(
                model = category.imageUrl ?: "",
                contentDescription = category.title,
                modifier = Modifier
                    .height(ImisDimens.size80)
                    .width(ImisDimens.size110),
                contentScale = ContentScale.Crop
            )

            // Weight 1 gives the text column all the width left between the image and the arrow.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingLg)
            ) {
                Text(
                    text = category.title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )

                // A null or zero count shows no line at all. A count of 1 uses the singular
                // string, and 2 or more uses the plural one, with the number formatted by
                // toPersianString.
                category.productsCount?.takeIf { it > 0 }?.let { count ->
                    Text(
                        text = stringResource(
                            if (count > 1) R.string.categories_count_many
                            else R.string.categories_count_one,
                            count.toPersianString()
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.onSurfaceVariant
                    )
                }
            }

            // The arrow is decorative and has no content description, so accessibility services
            // skip it; being auto-mirrored, it flips direction under a right-to-left layout.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                tint = ImisColors.onSurfaceVariant,
                modifier = Modifier
                    .padding(start = ImisDimens.spacingXs, end = ImisDimens.spacingSm)
                    .size(ImisDimens.spacingXl)
            )
        }
    }
}

/**
 * A placeholder row that roughly follows a card: one square box followed by two text-line boxes.
 */
@Composable
private fun CategoryItemSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadingBox(modifier = Modifier.size(ImisDimens.size80), shape = MaterialTheme.shapes.small)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd)
        ) {
            // The two bars take 60% and 40% of the column width, which makes them look like a
            // title and a shorter subtitle.
            LoadingBox(modifier = Modifier.fillMaxWidth(0.6f).height(ImisDimens.spacing14))
            LoadingBox(modifier = Modifier.fillMaxWidth(0.4f).height(ImisDimens.spacingMd))
        }
    }
}

@Composable
private fun CategoryListSkeleton(modifier: Modifier = Modifier) {
    // The spacing is set to the none dimension, so only the dividers separate the placeholder
    // rows.
    Column(
        modifier = modifier.padding(vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone)
    ) {
        // Always draws six placeholder rows, each followed by a divider, no matter how many
        // categories later load.
        repeat(6) {
            CategoryItemSkeleton()
            HorizontalDivider()
        }
    }
}
