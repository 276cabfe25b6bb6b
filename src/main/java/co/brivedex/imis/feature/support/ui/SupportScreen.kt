/*
 * Shows the support hub as a stateless list of tappable rows, each of which only emits a
 * SupportUiEvent; navigation, chat and dialing are handled by whoever receives onEvent. State
 * affects one thing here: the call row and the divider above it appear only when supportPhone
 * holds non-blank text. SupportItem draws every row with the same layout of icon, title and
 * trailing chevron.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Call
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.feature.support.presentation.SupportUiEvent
import co.brivedex.imis.feature.support.presentation.SupportUiState

internal val supportBackButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
}

internal val supportTitleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.support_title))
}

/**
 * Support hub:
 * FAQs → [co.brivedex.imis.feature.support.presentation.SupportUiEvent.NavigateToFaqs],
 * Chat → [co.brivedex.imis.feature.support.presentation.SupportUiEvent.NavigateToChat],
 * Call → [co.brivedex.imis.feature.support.presentation.SupportUiEvent.CallSupport]
 * (shown only when a support phone number is available).
 */
@Composable
fun SupportScreen(
    state: SupportUiState,
    onEvent: (SupportUiEvent) -> Unit,
    topBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The back button is drawn only when the caller supplies topBack; with null the navigation
    // slot stays empty and no back action is offered.
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.support)) },
                navigationIcon = {
                    if (topBack != null) {
                        IconButton(onClick = topBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                },
            )
        },
        modifier = modifier,
    ) { innerPadding ->
        Surface(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            Column {
                // FAQs uses a vector icon and chat a drawable painter, the two icon sources
                // SupportItem accepts.
                SupportItem(
                    title = stringResource(R.string.support_faqs),
                    onClick = { onEvent(SupportUiEvent.NavigateToFaqs) },
                    imageVector = Icons.AutoMirrored.Filled.Help,
                )
                HorizontalDivider()
                SupportItem(
                    title = stringResource(R.string.support_chat),
                    onClick = { onEvent(SupportUiEvent.NavigateToChat) },
                    painter = painterResource(R.drawable.ic_chat),
                )
                // isNullOrBlank hides the row for a null, empty or whitespace-only number; the
                // divider sits inside the same check, so no stray divider is left at the bottom of
                // the list.
                if (!state.supportPhone.isNullOrBlank()) {
                    HorizontalDivider()
                    // The phone number is passed as the format argument of the support_call
                    // string, so the row title shows the number.
                    SupportItem(
                        title = stringResource(R.string.support_call, state.supportPhone),
                        onClick = { onEvent(SupportUiEvent.CallSupport) },
                        imageVector = Icons.Filled.Call,
                    )
                }
            }
        }
    }
}

/**
 * One hub row: an optional icon from either an ImageVector or a Painter, a title, and a chevron at
 * the end, with the whole row clickable.
 */
@Composable
private fun SupportItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    painter: Painter? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingLg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When both imageVector and painter are given, imageVector wins; with neither, no icon is
        // drawn but the spacer below still indents the title.
        when {
            imageVector != null -> {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    tint = ImisColors.brand,
                    modifier = Modifier.size(ImisDimens.spacing2xl),
                )
            }
            painter != null -> {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = ImisColors.brand,
                    modifier = Modifier.size(ImisDimens.spacing2xl),
                )
            }
        }
        Spacer(Modifier.width(ImisDimens.spacingMd))
        // Weight 1f lets the title fill the remaining width, which pushes the chevron to the end
        // of the row.
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = ImisColors.onSurfaceVariant,
        )
    }
}
