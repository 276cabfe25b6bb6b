/*
 * Holds the bodies that the catalog screens place in buttons, top bars, chips, list items and
 * bottom sheets. Button labels take a RowScope and list loaders a LazyItemScope to fit the slots
 * they are passed to. Several functions draw the same thing: three labels show catalog_confirm and
 * five functions show the Material 3 bottom-sheet drag handle, so editing one leaves the others
 * unchanged.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.ui.component.LoadingBox

@Composable
internal fun loadingBoxContent(scope: LazyItemScope) {
    LoadingBox()
}

@Composable
internal fun clearButtonContent(scope: RowScope) {
    // The clear label is tinted onSurfaceVariant, which mutes it beside the apply label, and the
    // apply label keeps the theme's default text colour.
    Text(
        text = stringResource(R.string.catalog_filter_clear),
        color = ImisColors.onSurfaceVariant
    )
}

@Composable
internal fun applyButtonContent(scope: RowScope) {
    Text(text = stringResource(R.string.catalog_filter_apply))
}

@Composable
internal fun confirmButtonContent(scope: RowScope) {
    Text(text = stringResource(R.string.catalog_confirm))
}

@Composable
internal fun searchTitleContent() {
    Text(text = stringResource(R.string.catalog_search))
}

@Composable
internal fun backButtonContent() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
internal fun doneButtonContent(scope: RowScope) {
    Text(text = stringResource(R.string.catalog_confirm))
}

/**
 * BottomSheetDefaults.DragHandle is Material 3 experimental API, so each function that calls it
 * carries this opt-in, and without it the compiler reports the experimental use.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun closeIconContent() {
    BottomSheetDefaults.DragHandle()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun searchIconContent() {
    BottomSheetDefaults.DragHandle()
}

@Composable
internal fun submitButtonContent(scope: RowScope) {
    Text(text = stringResource(R.string.catalog_confirm))
}

@Composable
internal fun allChipContent() {
    Text(text = stringResource(R.string.catalog_chip_all))
}

@Composable
internal fun loadingBarItemContent(scope: LazyItemScope) {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun trailingIconContent() {
    BottomSheetDefaults.DragHandle()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun dragHandleContent() {
    BottomSheetDefaults.DragHandle()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun bottomSheetDragHandleContent() {
    BottomSheetDefaults.DragHandle()
}
