/*
 * Renders the profile tab and turns taps into ProfileUiEvent values or navigation callbacks; it
 * holds no profile data itself. ProfileScreen picks one body from the state: a spinner, an error
 * with retry, a guest login prompt, or the signed-in header with the config menu card and a logout
 * row. Menu rows look up their item's type string in a map of navigation callbacks. Changing the
 * avatar goes from a screen flag to a bottom sheet to picker launchers kept at screen level, and
 * the cropped image comes back as an UpdatePhoto event.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.config.domain.ProfileMenuItem
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.profile.presentation.ProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.ProfileUiState

/**
 * Profile hub: the user header with avatar, the config-driven menu items and logout. A guest sees
 * a login prompt instead.
 */
@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onEvent: (ProfileUiEvent) -> Unit,
    onNavigateToEditProfile: () -> Unit,
    onNavigateToAddresses: () -> Unit,
    onNavigateToWallet: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToFavorites: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToContact: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToIntroduce: () -> Unit,
    onNavigateToBlog: () -> Unit,
    onNavigateToSurvey: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each menu item type from the config opens its destination; unknown types do nothing.
    val actions: Map<String, () -> Unit> = mapOf(
        "profile" to onNavigateToEditProfile,
        "edit_profile" to onNavigateToEditProfile,
        "address" to onNavigateToAddresses,
        "addresses" to onNavigateToAddresses,
        "wallet" to onNavigateToWallet,
        "orders" to onNavigateToOrders,
        "favorite" to onNavigateToFavorites,
        "favorites" to onNavigateToFavorites,
        "notifications" to onNavigateToNotifications,
        "announcements" to onNavigateToNotifications,
        "support" to onNavigateToSupport,
        "contact_us" to onNavigateToContact,
        "rule" to onNavigateToTerms,
        "rules" to onNavigateToTerms,
        "privacy" to onNavigateToPrivacy,
        "faq" to onNavigateToHelp,
        "faqs" to onNavigateToHelp,
        "help" to onNavigateToHelp,
        "about" to onNavigateToAbout,
        "about_us" to onNavigateToAbout,
        "settings" to onNavigateToSettings,
        "introduce" to onNavigateToIntroduce,
        "invite" to onNavigateToIntroduce,
        "blog" to onNavigateToBlog,
        "survey" to onNavigateToSurvey,
        "surveys" to onNavigateToSurvey,
    )
    // Kept in saved state, so an open sheet survives rotation; only the sheet's own callbacks set
    // it back to false.
    var showAvatarPicker by rememberSaveable { mutableStateOf(false) }
    // Kept outside the sheet: the sheet closes before the picker answers, and its launchers must
    // still be registered then.
    val picker = rememberAvatarPicker(onCropped = { part -> onEvent(ProfileUiEvent.UpdatePhoto(part)) })

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(title = profileTitle)
            // Copied to a local so the null checks below smart-cast it to a non-null User for
            // ProfileHeader.
            val user = state.user
            // Branches are tried in order and the first match wins. For example, loading with a
            // user already present skips the spinner and keeps the content, while no user plus an
            // error shows ErrorView.
            when {
                // The full-screen spinner appears only when there is nothing to show yet; a reload
                // over a loaded user leaves the content in place.
                state.isLoading && user == null -> LoadingBox(modifier = Modifier.fillMaxSize())
                // An error replaces the body only when there is no user; with a user present, this
                // screen doesn't show errorMessage.
                user == null && state.errorMessage != null -> ErrorView(
                    message = state.errorMessage,
                    onRetry = { onEvent(ProfileUiEvent.Load) },
                    modifier = Modifier.fillMaxSize(),
                )
                // A null user that is neither loading nor failed counts as a guest; the button
                // only sends Login and leaves navigation to the event handler.
                user == null -> GuestContent(onLogin = { onEvent(ProfileUiEvent.Login) })
                else -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(ImisDimens.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
                ) {
                    // Tapping the avatar only sets the flag; the sheet itself is composed further
                    // down, outside this Surface.
                    ProfileHeader(
                        user = user,
                        isUpdatingPhoto = state.isUpdatingPhoto,
                        onAvatarClick = { showAvatarPicker = true },
                        onEditClick = onNavigateToEditProfile,
                    )
                    // An empty config list leaves out the whole card rather than drawing an empty
                    // one.
                    if (state.profileItems.isNotEmpty()) {
                        ProfileItemsCard(items = state.profileItems, actions = actions)
                    }
                    // Logout sits outside the config card, so it shows whatever the config holds,
                    // and it uses the error color for both text and icon.
                    ProfileMenuItemRow(
                        title = stringResource(R.string.profile_logout),
                        icon = Icons.AutoMirrored.Filled.ExitToApp,
                        onClick = { onEvent(ProfileUiEvent.Logout) },
                        color = ImisColors.stateError,
                    )
                }
            }
        }
    }

    // The sheet exists only while the flag is set; a dismiss or either source choice clears it
    // through onDismiss.
    if (showAvatarPicker) {
        AvatarPickerSheet(
            picker = picker,
            onDismiss = { showAvatarPicker = false },
        )
    }
}

/**
 * A single top-level lambda, so the top bar receives the same title instance on every
 * recomposition.
 */
private val profileTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.nav_profile))
}

@Composable
private fun GuestContent(onLogin: () -> Unit) {
    // Content is centered both ways inside the full-size column, with the padding keeping the
    // button off the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.auth_login_required), color = ImisColors.onSurfaceVariant)
        // Fixed gap between the prompt text and the login button.
        Spacer(modifier = Modifier.size(ImisDimens.spacingLg))
        PrimaryButton(
            text = stringResource(R.string.profile_login),
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Avatar (tap to change it), full name, mobile and an edit button.
 */
@Composable
private fun ProfileHeader(
    user: User,
    isUpdatingPhoto: Boolean,
    onAvatarClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingLg),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Taps on the avatar are ignored while an upload runs, so a second pick can't be
            // started from here on top of the first.
            Box(
                modifier = Modifier
                    .size(ImisDimens.size80)
                    .clickable(enabled = !isUpdatingPhoto, onClick = onAvatarClick),
                contentAlignment = Alignment.Center,
            ) {
                ImisAsyncImage(
                    model = user.imageUrl,
                    contentDescription = stringResource(R.string.profile_change_photo),
                    modifier = Modifier.fillMaxSize(),
                    shape = CircleShape,
                )
                // The spinner is drawn over the image and centered by the Box's contentAlignment.
                if (isUpdatingPhoto) {
                    CircularProgressIndicator(color = ImisColors.brand)
                }
            }
            Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
            // weight(1f) gives the text column the width left between the avatar and the edit
            // button, so a long name can't push the button out.
            Column(modifier = Modifier.weight(1f)) {
                // Null parts are dropped before joining. A set first name with a null last name
                // gives just the first name, and two empty strings join to " ", which is blank and
                // so falls back to the unknown-user string.
                val fullName = listOfNotNull(user.firstName, user.lastName)
                    .joinToString(" ")
                    .ifBlank { stringResource(R.string.common_unknown_user) }
                Text(text = fullName, color = ImisColors.textH1, fontWeight = FontWeight.Bold)
                Text(text = user.mobile, color = ImisColors.onSurfaceVariant)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label and colon are joined here; the amount goes to PriceText together
                    // with the currency unit string from resources.
                    Text(text = stringResource(R.string.wallet_current_balance) + ": ", color = ImisColors.onSurfaceVariant)
                    PriceText(amount = user.wallet, currency = stringResource(R.string.common_currency_unit))
                }
                // The chip row is left out entirely when the user belongs to no group.
                if (user.userGroups.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs)) {
                        // One chip per group in list order, all in a single Row, which doesn't
                        // wrap to a second line.
                        user.userGroups.forEach { group -> UserGroupChip(title = group.name) }
                    }
                }
            }
            // Opens the same destination as the "profile" and "edit_profile" menu types.
            IconButton(onClick = onEditClick) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = stringResource(R.string.edit_profile_title), tint = ImisColors.brand)
            }
        }
    }
}

/**
 * One of the user's groups, as a small tinted label under the name.
 */
@Composable
private fun UserGroupChip(title: String) {
    // The background is the brand color at 12% alpha, behind text in the full brand color.
    Surface(
        modifier = Modifier.padding(top = ImisDimens.spacingXs),
        shape = RoundedCornerShape(ImisDimens.radiusSm),
        color = ImisColors.brand.copy(alpha = 0.12f),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
            color = ImisColors.brand,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * The config's menu items in one card, in their order, separated by dividers.
 */
@Composable
private fun ProfileItemsCard(items: List<ProfileMenuItem>, actions: Map<String, () -> Unit>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        // A row whose type has no entry in actions gets a null lookup, so tapping it does nothing.
        // The match is exact and case-sensitive, so "Wallet" would not open the wallet.
        items.forEachIndexed { index, item ->
            ProfileMenuItemRow(
                title = item.title,
                icon = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                onClick = { actions[item.type]?.invoke() },
            )
            // Dividers go only between rows: with 3 items, one follows index 0 and one follows
            // index 1, and none follows the last.
            if (index < items.lastIndex) {
                HorizontalDivider(color = ImisColors.surfaceOutline)
            }
        }
    }
}

/**
 * One tappable menu line with the title on the leading side and an icon on the trailing side; the
 * config rows, logout and both sheet rows all use it.
 */
@Composable
private fun ProfileMenuItemRow(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = ImisColors.textH1,
) {
    // clickable comes before padding, so the padded area is part of the touch target and the
    // ripple covers the full row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all the width the icon leaves, which pushes the icon to the trailing
        // edge.
        Text(text = title, color = color, modifier = Modifier.weight(1f))
        // The icon is decorative, so it has no content description; it shares the title's color,
        // which is why logout shows it in red.
        Icon(imageVector = icon, contentDescription = null, tint = color)
    }
}

/**
 * Bottom sheet with the two avatar sources; either closes the sheet and starts the picker, whose
 * cropped result is uploaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AvatarPickerSheet(
    picker: AvatarPickerActions,
    onDismiss: () -> Unit,
) {
    // A swipe down or an outside tap also calls onDismiss, which clears the screen flag.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Each choice clears the flag before launching its picker, so the sheet is already closed
        // when the camera or gallery opens.
        AvatarSheetContent(
            onTakePhoto = {
                onDismiss()
                picker.launchCamera()
            },
            onPickGallery = {
                onDismiss()
                picker.launchGallery()
            },
        )
    }
}

/**
 * Declared on ColumnScope because it runs inside the sheet's column content, where the rows stack
 * vertically.
 */
@Composable
private fun ColumnScope.AvatarSheetContent(onTakePhoto: () -> Unit, onPickGallery: () -> Unit) {
    ProfileMenuItemRow(title = stringResource(R.string.profile_take_photo), icon = Icons.Default.PhotoCamera, onClick = onTakePhoto)
    ProfileMenuItemRow(title = stringResource(R.string.profile_pick_gallery), icon = Icons.Default.Image, onClick = onPickGallery)
    // Adds space below the two options at the bottom of the sheet.
    Spacer(modifier = Modifier.size(ImisDimens.spacingLg))
}
