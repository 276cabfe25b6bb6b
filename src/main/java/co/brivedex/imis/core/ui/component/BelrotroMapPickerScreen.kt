package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * The description lets screen readers name this icon-only button.
 */
@Composable
internal fun myLocationButtonContent() {
    Icon(
        imageVector = Icons.Default.MyLocation,
        contentDescription = stringResource(R.string.map_picker_my_location),
    )
}

/**
 * The confirm action has no visible text; this label describes it.
 */
@Composable
internal fun confirmButtonContent() {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = stringResource(R.string.map_picker_confirm),
    )
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts so it points back.
 */
@Composable
internal fun backButtonContent() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

@Composable
internal fun mapTitleContent() {
    Text(text = stringResource(R.string.map_picker_title))
}
