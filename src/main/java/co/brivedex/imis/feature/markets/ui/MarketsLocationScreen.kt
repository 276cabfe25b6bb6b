package co.brivedex.imis.feature.markets.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

@Composable
internal fun locationTitle() = Text(text = stringResource(R.string.markets_location_title))

/**
 * The icon has no visible label, so contentDescription is its only accessible name. AutoMirrored
 * flips it in right-to-left layouts.
 */
@Composable
internal fun showListButton() = Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = stringResource(R.string.markets_location_show_list))

@Composable
internal fun locationBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
internal fun listBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
