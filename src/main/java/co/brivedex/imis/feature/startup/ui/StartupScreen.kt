/*
 * Shows the app's startup screen, picking one full-screen view from StartupState. The checks run
 * in a fixed order: loading, then error, then maintenance, then app update, and anything else
 * shows loading. Every user choice goes back to the caller as a StartupAction through onAction.
 * The only state held here is the bottom sheet and scroll state; everything shown comes from
 * StartupState and the AppUpdate destination. The update sheet changes its controls in two ways: a
 * mandatory update can't be dismissed, and during a download the buttons become a progress bar.
 * The error and maintenance views share BlockingMessageScreen.
 */
package co.brivedex.imis.feature.startup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource

import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.startup.R
import co.brivedex.imis.feature.startup.presentation.StartupAction
import co.brivedex.imis.feature.startup.presentation.StartupState
import co.brivedex.imis.feature.startup.presentation.hasAnyUpdateAction

/**
 * The first matching branch wins, so order matters. isLoading hides any error or destination. An
 * errorMessage hides a Maintenance or AppUpdate destination. Any other destination, or none, falls
 * through to the loading view.
 */
@Composable
fun StartupScreen(
    state: StartupState,
    onAction: (StartupAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme is created here with no arguments, and MaterialTheme.typography and shapes are
    // read from it throughout this screen.
    MaterialTheme {
        Surface(modifier = modifier.fillMaxSize()) {
            when {
                state.isLoading -> StartupLoadingScreen(
                    state = state,
                )
                // From the error view, the only way forward is a Retry action; there is no
                // dismiss.
                state.errorMessage != null -> StartupErrorScreen(
                    message = state.errorMessage,
                    onRetryClick = { onAction(StartupAction.Retry) },
                )
                // The smart cast lets the destination's message be read directly. A null message
                // is replaced with a default string inside MaintenanceScreen, not here.
                state.destination is StartupDestination.Maintenance -> MaintenanceScreen(
                    message = state.destination.message,
                    onRetryClick = { onAction(StartupAction.Retry) },
                )
                // Both the destination and the whole state are passed, because the sheet falls
                // back to appConfig for the logo and title and reads the download fields from
                // state.
                state.destination is StartupDestination.AppUpdate -> AppUpdateScreen(
                    update = state.destination,
                    state = state,
                    onAction = onAction,
                )
                else -> StartupLoadingScreen(
                    state = state,
                )
            }
        }
    }
}

/**
 * Before appConfig arrives, the logo is skipped and both text lines show the same loading string.
 * Once a config with a title is present, the first line switches to that title.
 */
@Composable
private fun StartupLoadingScreen(
    state: StartupState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.surfaceWhite)
            .padding(horizontal = ImisDimens.spacing3xl),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val appConfig = state.appConfig

            // A null appConfig makes the safe-call chain null, which isNullOrBlank treats as
            // blank. So the logo and its spacer are both skipped, and the spinner stays centred.
            if (!appConfig?.applicationLogoUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    model = appConfig?.applicationLogoUrl,
                    contentDescription = state.appConfig?.applicationTitle,
                    modifier = Modifier.size(ImisDimens.size96),
                    shape = CircleShape,
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
            }

            CircularProgressIndicator(
                modifier = Modifier.size(ImisDimens.spacing40),
                color = ImisColors.brand,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
            // The loading string is the fallback only when the config or its title is null. An
            // empty title is still shown as an empty line.
            Text(
                text = state.appConfig?.applicationTitle ?: stringResource(R.string.startup_loading),
                style = MaterialTheme.typography.titleMedium,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
            Text(
                text = stringResource(R.string.startup_loading),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The error view differs from maintenance only in its title, its caller-supplied message and an
 * outlined retry button instead of a filled one.
 */
@Composable
private fun StartupErrorScreen(
    message: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BlockingMessageScreen(
        title = stringResource(R.string.startup_default_error),
        message = message,
        retryLabel = stringResource(R.string.startup_retry),
        onRetryClick = onRetryClick,
        outlinedRetry = true,
        modifier = modifier,
    )
}

/**
 * The message parameter is nullable so a destination without text still shows the default
 * maintenance message.
 */
@Composable
fun MaintenanceScreen(
    message: String?,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BlockingMessageScreen(
        title = stringResource(R.string.maintenance_title),
        message = message ?: stringResource(R.string.maintenance_message),
        retryLabel = stringResource(R.string.startup_retry),
        onRetryClick = onRetryClick,
        modifier = modifier,
    )
}

/**
 * Dismissal is allowed only for optional updates, and it goes through three paths: the back key,
 * tapping outside the sheet and swiping the sheet down. All three check update.mandatory, and an
 * optional dismissal only emits DismissOptionalUpdate for the caller to act on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppUpdateScreen(
    update: StartupDestination.AppUpdate,
    state: StartupState,
    onAction: (StartupAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back only dismisses an optional update; a mandatory one keeps the sheet open.
    BackHandler(enabled = true) {
        // Because the handler is always enabled, back is consumed even for a mandatory update, so
        // pressing back does nothing at all then.
        if (!update.mandatory) {
            onAction(StartupAction.DismissOptionalUpdate)
        }
    }
    // A mandatory update sheet cannot be swiped to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue -> !update.mandatory || newValue != SheetValue.Hidden },
    )

    // This Box fills the screen and paints a dim backdrop at 45% alpha of the heading colour
    // behind the sheet.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.textH1.copy(alpha = 0.45f)),
    ) {
        // onDismissRequest ignores mandatory updates, and confirmValueChange refuses Hidden for
        // them, so the sheet has nothing to close it. The default drag handle is turned off
        // because a custom one is drawn inside the content.
        ModalBottomSheet(
            onDismissRequest = {
                if (!update.mandatory) {
                    onAction(StartupAction.DismissOptionalUpdate)
                }
            },
            sheetState = sheetState,
            containerColor = ImisColors.surfaceWhite,
            contentColor = ImisColors.textH1,
            dragHandle = null,
        ) {
            // navigationBarsPadding keeps the bottom buttons above the system navigation bar.
            // verticalScroll lets a long changelog scroll inside the sheet instead of pushing the
            // buttons off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = ImisDimens.spacingLg)
                    .padding(bottom = ImisDimens.spacingLg)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag handle drawn by the sheet content itself.
                Box(
                    modifier = Modifier
                        .padding(top = ImisDimens.spacingMd)
                        .width(ImisDimens.spacing40)
                        .height(ImisDimens.spacingXs)
                        .clip(RoundedCornerShape(ImisDimens.radiusPill))
                        .background(ImisColors.surfaceOutline.copy(alpha = 0.45f)),
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))

                // Values on the update take priority over the app config. Either pair may end up
                // null, and UpdateAppLogo handles that case.
                val logoUrl = update.appLogoUrl ?: state.appConfig?.applicationLogoUrl
                val appTitle = update.appTitle ?: state.appConfig?.applicationTitle
                UpdateAppLogo(
                    logoUrl = logoUrl,
                    appTitle = appTitle,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                // The badge tint follows mandatory: the error colour for a forced update, the
                // brand colour otherwise. In both cases the background is that colour at 12% alpha
                // and the text is the full colour.
                Surface(
                    shape = RoundedCornerShape(ImisDimens.radiusPill),
                    color = if (update.mandatory) {
                        ImisColors.stateError.copy(alpha = 0.12f)
                    } else {
                        ImisColors.brand.copy(alpha = 0.12f)
                    },
                ) {
                    Text(
                        text = stringResource(
                            if (update.mandatory) R.string.update_badge_mandatory else R.string.update_badge_optional,
                        ),
                        modifier = Modifier.padding(
                            horizontal = ImisDimens.spacingMd,
                            vertical = ImisDimens.spacingXs,
                        ),
                        color = if (update.mandatory) ImisColors.stateError else ImisColors.brand,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                val title = stringResource(
                    if (update.mandatory) R.string.force_update_title else R.string.optional_update_title,
                )
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                // A message sent with the update replaces the default text. The default is chosen
                // by mandatory, the same way the title above is.
                val message = update.message ?: stringResource(
                    if (update.mandatory) R.string.force_update_message else R.string.optional_update_message,
                )
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium,
                    color = ImisColors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )

                // takeIf turns a blank changelog into null, so a whitespace-only changelog hides
                // the whole card, header included, instead of showing an empty box.
                val changelog = update.changelog?.takeIf { it.isNotBlank() }
                if (changelog != null) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.large,
                        color = ImisColors.surfaceLight,
                    ) {
                        Column(modifier = Modifier.padding(ImisDimens.spacingMd)) {
                            Text(
                                text = stringResource(R.string.update_changelog_title),
                                style = MaterialTheme.typography.titleSmall,
                                color = ImisColors.textH1,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                            Text(
                                text = changelog,
                                style = MaterialTheme.typography.bodySmall,
                                color = ImisColors.onSurfaceVariant,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))

                // While downloading, all the choice buttons, including Later and Don't show again,
                // are replaced by progress and a cancel button. Back and tapping outside still
                // follow the mandatory rule above.
                if (state.isDownloading) {
                    val progress = state.downloadProgress
                    Text(
                        text = stringResource(
                            R.string.update_downloading,
                            progress.toPersianString(),
                        ),
                        color = ImisColors.brand,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    // downloadProgress is read as a percentage: 40 becomes 0.4 of the bar. Values
                    // above 100 would give a fraction above 1.
                    LinearProgressIndicator(
                        progress = { progress / 100f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(ImisDimens.radiusPill)),
                        color = ImisColors.brand,
                        trackColor = ImisColors.brand.copy(alpha = 0.15f),
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    // Cancel is the only action offered while downloading; it sends CancelDownload
                    // and leaves it to the caller to reset isDownloading.
                    OutlinedButton(
                        onClick = { onAction(StartupAction.CancelDownload) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.extraLarge,
                    ) {
                        Text(text = stringResource(R.string.update_cancel_download))
                    }
                } else {
                    // The in-app download button appears only when directApkUrl has non-blank
                    // text; a blank URL is treated the same as none.
                    val showDirectInstall = !update.directApkUrl.isNullOrBlank()
                    if (showDirectInstall) {
                        PrimaryButton(
                            text = stringResource(R.string.update_download_install),
                            onClick = { onAction(StartupAction.DownloadApk) },
                        )
                        // The "or from store" divider is drawn only when both a direct download
                        // and at least one store link exist, so it always sits between two kinds
                        // of choice.
                        if (update.marketLinks.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                            UpdateDividerLabel(text = stringResource(R.string.update_or_from_store))
                            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                        }
                    }

                    // Store links win over the fallback URL. The fallback button appears only when
                    // there are no links, no direct APK and a non-blank updateUrl. The no-link
                    // warning is checked only after both earlier branches fail, and it still
                    // depends on hasAnyUpdateAction.
                    if (update.marketLinks.isNotEmpty()) {
                        update.marketLinks.forEachIndexed { index, link ->
                            MarketLinkRow(
                                link = link,
                                onClick = { onAction(StartupAction.OpenMarketLink(link.marketLink)) },
                            )
                            // Spacers go only between rows: three links give two spacers and no
                            // trailing gap.
                            if (index != update.marketLinks.lastIndex) {
                                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                            }
                        }
                    } else if (update.directApkUrl.isNullOrBlank() && !update.updateUrl.isNullOrBlank()) {
                        // The fallback button sends OpenFallbackUpdateUrl without the URL; the
                        // caller is expected to read it from its own state.
                        PrimaryButton(
                            text = stringResource(R.string.force_update_action),
                            onClick = { onAction(StartupAction.OpenFallbackUpdateUrl) },
                        )
                    } else if (!update.hasAnyUpdateAction()) {
                        Text(
                            text = stringResource(R.string.update_no_link),
                            color = ImisColors.stateError,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // Optional updates get two equal-width text buttons side by side. Mandatory
                    // updates get only spacing, so the sheet offers no way past the update.
                    if (!update.mandatory) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This differs from Later only in the action sent; any lasting effect
                            // depends on how the caller handles DontShowOptionalUpdateAgain.
                            TextButton(
                                onClick = { onAction(StartupAction.DontShowOptionalUpdateAgain) },
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(text = stringResource(R.string.update_dont_show_again))
                            }
                            TextButton(
                                onClick = { onAction(StartupAction.DismissOptionalUpdate) },
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(text = stringResource(R.string.update_later))
                            }
                        }
                    } else {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    }
                }

                // The download error sits outside the isDownloading branch, so it shows under the
                // progress bar or under the buttons, whichever is visible.
                state.downloadError?.let { error ->
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    Text(
                        text = error,
                        color = ImisColors.stateError,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * The logo is a fixed circle with a light fill and a thin outline, so the space stays the same
 * size whether an image, a letter or nothing is shown.
 */
@Composable
private fun UpdateAppLogo(
    logoUrl: String?,
    appTitle: String?,
) {
    Box(
        modifier = Modifier
            .size(ImisDimens.size96)
            .clip(CircleShape)
            .background(ImisColors.surfaceLight)
            .border(ImisDimens.borderThin, ImisColors.surfaceOutline.copy(alpha = 0.5f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // A blank or null URL switches to the title's first character. A null title gives an empty
        // string, leaving just the outlined circle.
        if (!logoUrl.isNullOrBlank()) {
            ImisAsyncImage(
                model = logoUrl,
                contentDescription = appTitle,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ImisDimens.spacingMd),
                shape = CircleShape,
                contentScale = ContentScale.Fit,
            )
        } else {
            // Falls back to the first letter of the app title.
            Text(
                text = appTitle?.take(1) ?: "",
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}

/**
 * Each store link is one full-width clickable row: a round logo slot on the left and a single-line
 * title on the right.
 */
@Composable
private fun MarketLinkRow(
    link: AppMarketLink,
    onClick: () -> Unit,
) {
    val shape = MaterialTheme.shapes.extraLarge
    val borderColor = ImisColors.surfaceOutline.copy(alpha = 0.55f)
    // clip comes before background and clickable so the fill and the touch ripple follow the
    // rounded shape. padding comes after clickable, so the padded area is part of the touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(ImisColors.surfaceLight)
            .border(ImisDimens.borderThin, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.iconButtonXl)
                .clip(CircleShape)
                .background(ImisColors.surfaceWhite),
            contentAlignment = Alignment.Center,
        ) {
            // Without a logo URL the white circle stays empty rather than collapsing, which keeps
            // titles lined up across rows.
            if (!link.marketLogoUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    model = link.marketLogoUrl,
                    contentDescription = link.title,
                    modifier = Modifier
                        .size(ImisDimens.iconLg)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Spacer(modifier = Modifier.width(ImisDimens.spacingMd))

        Column(modifier = Modifier.weight(1f)) {
            // A blank or null title falls back to a generic open-store label. Long titles are cut
            // to one line with an ellipsis.
            Text(
                text = link.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.update_open_store),
                color = ImisColors.textH1,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The shared full-screen layout for error and maintenance states: a title, a muted message and one
 * retry button, centred on the screen.
 */
@Composable
private fun BlockingMessageScreen(
    title: String,
    message: String,
    retryLabel: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    outlinedRetry: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = ImisDimens.icon2xl),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = ImisColors.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
            // outlinedRetry only changes the button's look; both branches call the same
            // onRetryClick.
            if (outlinedRetry) {
                OutlinedButton(onClick = onRetryClick) {
                    Text(text = retryLabel)
                }
            } else {
                Button(onClick = onRetryClick) {
                    Text(text = retryLabel)
                }
            }
        }
    }
}

/**
 * Draws a centred label between two thin lines that fill the width.
 */
@Composable
private fun UpdateDividerLabel(
    text: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two lines both have weight 1, so they split the width left over after the label
        // equally, which keeps the label centred whatever its length.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(ImisDimens.borderThin)
                .background(ImisColors.surfaceOutline.copy(alpha = 0.5f)),
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .height(ImisDimens.borderThin)
                .background(ImisColors.surfaceOutline.copy(alpha = 0.5f)),
        )
    }
}
