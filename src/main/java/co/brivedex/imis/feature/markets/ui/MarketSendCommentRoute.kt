package co.brivedex.imis.feature.markets.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

@Composable
internal fun sendCommentTitle() = Text(text = stringResource(R.string.market_send_comment_title))

@Composable
internal fun commentTextLabel() = Text(text = stringResource(R.string.market_comment_text_label))

/**
 * The arrow mirrors in right-to-left layouts, and the description is the only name screen readers
 * get for it.
 */
@Composable
internal fun sendCommentBackButton() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))

@Composable
internal fun commentTitleLabel() = Text(text = stringResource(R.string.market_comment_title_label))
