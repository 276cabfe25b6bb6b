package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

/**
 * The RowScope receiver means this can only be called from inside a Row.
 */
@Composable
internal fun RowScope.seeAllButton() = Text(text = stringResource(R.string.common_see_all))

@Composable
internal fun RowScope.hoursViewButton() = Text(text = stringResource(R.string.market_detail_hours_view))

@Composable
internal fun marketDetailBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.market_detail_back))

/**
 * BottomSheetDefaults is experimental Material3 API, so the opt-in is required for this to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun dragHandle() = BottomSheetDefaults.DragHandle()
