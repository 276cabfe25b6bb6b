/*
 * Renders the saved-address list screen from an AddressesUiState and reports user actions back
 * through AddressesUiEvent callbacks, keeping no address data of its own. AddressesScreen picks
 * one of three bodies: loading, full-screen error, or the list or empty state with an add button
 * pinned below. Each address becomes an AddressCard, and a delete tap only marks that address as
 * pending. The one piece of local state is the pending delete id, saved with rememberSaveable so
 * it survives configuration changes. A confirmation bottom sheet turns that pending id into a
 * DeleteAddress event.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.core.ui.component.BelrotroStaticMap
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressesUiState

/**
 * Reads state and onEvent only, so every load, edit, add and delete goes through the caller. The
 * exception is the pending delete id, which stays local until the user confirms it.
 */
@Composable
fun AddressesScreen(
    modifier: Modifier = Modifier,
    state: AddressesUiState,
    onEvent: (AddressesUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    belrotroApiKey: String = "",
) {
    // -1 means no address is waiting for delete confirmation
    var pendingDeleteAddressId by rememberSaveable { mutableIntStateOf(-1) }

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.addresses_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
            // Loading is checked first, so a stale error is hidden while a reload runs. The
            // full-screen error replaces the list only when there is nothing to show. If addresses
            // are already loaded, an error leaves the list visible and this screen does not render
            // the error.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.fillMaxSize())
            } else if (state.error != null && state.addresses.isEmpty()) {
                // Retry sends the same Load event that the caller uses to fetch the list, so the
                // screen returns to the loading branch through state and not by itself.
                ErrorView(
                    message = state.error ?: stringResource(R.string.addresses_load_error),
                    onRetry = { onEvent(AddressesUiEvent.Load) },
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // weight(1f) gives the list the height left after the top bar and the sticky bar.
                // This keeps the add button at the bottom whether the list is empty, short or
                // scrolling.
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    if (state.addresses.isEmpty()) {
                        AddressesEmptyState(modifier = Modifier.fillMaxSize())
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                horizontal = ImisDimens.spacingLg,
                                vertical = ImisDimens.spacingSm,
                            ),
                            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                        ) {
                            // Keying items by address id keeps each card's composition tied to its
                            // address when items are removed or reordered. Ids must be unique
                            // within the list, or LazyColumn throws on the duplicate key. Delete
                            // only stores the id, for example 7, which opens the sheet below. Edit
                            // sends its event at once with the id bound here.
                            items(
                                items = state.addresses,
                                key = { it.id },
                            ) { address ->
                                AddressCard(
                                    address = address,
                                    belrotroApiKey = belrotroApiKey,
                                    onDeleteClick = { pendingDeleteAddressId = address.id },
                                    onEditClick = { onEvent(AddressesUiEvent.EditAddress(address.id)) },
                                )
                            }
                        }
                    }
                }
                // Shown in both the empty and the list case, so a user with no addresses can still
                // add one. It is not shown while loading or on the full-screen error.
                ImisStickyBottomBar {
                    PrimaryButton(
                        text = stringResource(R.string.addresses_add_new),
                        onClick = { onEvent(AddressesUiEvent.AddNewAddress) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = ImisDimens.spacingLg,
                                vertical = ImisDimens.spacingMd,
                            ),
                    )
                }
            }
        }
    }

    // Any id of zero or more opens the sheet, and -1 closes it. For example, after a delete tap on
    // id 7, confirming sends DeleteAddress(7) before resetting to -1. The event is built first
    // because the reset would otherwise leave -1 to be sent. Dismissing resets without sending
    // anything, so nothing is deleted.
    if (pendingDeleteAddressId >= 0) {
        ImisConfirmBottomSheet(
            title = stringResource(R.string.addresses_delete_confirm_title),
            message = stringResource(R.string.addresses_delete_confirm_message),
            confirmText = stringResource(R.string.addresses_delete_confirm_yes),
            dismissText = stringResource(R.string.addresses_delete_confirm_cancel),
            onConfirm = {
                onEvent(AddressesUiEvent.DeleteAddress(pendingDeleteAddressId))
                pendingDeleteAddressId = -1
            },
            onDismiss = { pendingDeleteAddressId = -1 },
            isDestructive = true,
        )
    }
}

/**
 * Centered placeholder shown when loading finished without error and the list is empty: a round
 * badge with the address icon, then a title and a subtitle.
 */
@Composable
private fun AddressesEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip runs before background, so the light fill is drawn inside the circle and not as a
        // square behind it.
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_address),
                contentDescription = null,
                tint = ImisColors.brand,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.addresses_empty_title),
            style = MaterialTheme.typography.bodyLarge,
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
        Text(
            text = stringResource(R.string.addresses_empty_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The callbacks take no arguments because the caller has already bound the address id into them.
 * The card stays unaware of ids and of the confirmation flow.
 */
@Composable
private fun AddressCard(
    address: Address,
    belrotroApiKey: String,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column {
            // Copying the coordinates into locals lets the null checks below smart-cast them to
            // non-null values for BelrotroStaticMap.
            val lat = address.lat
            val lng = address.lng
            // The map appears only when the composition local enables it and both coordinates are
            // present. If lat is set but lng is null, there is no map and the card starts with its
            // text block.
            if (LocalBelrotroEnabled.current && lat != null && lng != null) {
                BelrotroStaticMap(
                    latitude = lat,
                    longitude = lng,
                    belrotroApiKey = belrotroApiKey,
                    modifier = Modifier.fillMaxWidth(),
                    height = ImisDimens.size120,
                    zoom = 14,
                )
            }
            Column(
                modifier = Modifier.padding(
                    horizontal = ImisDimens.spacingMd,
                    vertical = ImisDimens.spacing10,
                ),
            ) {
                // A null or blank title drops both the text and its trailing spacer, so no empty
                // gap opens above the next line.
                if (!address.title.isNullOrBlank()) {
                    Text(
                        text = address.title,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                }
                // The recipient line is the shared prefix string followed by the name in a Row.
                // Like the title, it brings its own spacer only when it is shown.
                if (!address.receiverName.isNullOrBlank()) {
                    Row {
                        Text(
                            stringResource(R.string.orders_recipient_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(address.receiverName, style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                }
                // The full address is shown unconditionally, so it is the one fixed line of every
                // card.
                Text(
                    text = address.fullAddress,
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Here the spacer comes before the row instead of after it. When there is no phone
                // number, the full address stays the last line with no trailing gap.
                if (!address.receiverMobile.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Filled.Phone,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacingLg),
                            tint = ImisColors.onSurfaceVariant,
                        )
                        Text(
                            address.receiverMobile,
                            modifier = Modifier.padding(start = ImisDimens.spacing6),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // takeIf treats a blank postal code like null. A value such as 12345 is passed as
                // the format argument of the string resource, not shown raw.
                address.postalCode?.takeIf { it.isNotBlank() }?.let { postalCode ->
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    Text(
                        text = stringResource(R.string.addresses_postal_code, postalCode),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Separates the details above from the action row so the buttons read as a separate
            // strip.
            HorizontalDivider()
            // SpaceBetween pins delete to the start edge and edit to the end edge at any card
            // width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingXs),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and label share the error color to mark the action as destructive. The
                // tap itself only opens the confirmation sheet.
                TextButton(onClick = onDeleteClick) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.spacingLg),
                        tint = ImisColors.stateError,
                    )
                    Text(
                        stringResource(R.string.addresses_delete),
                        modifier = Modifier.padding(start = ImisDimens.spacingXs),
                        color = ImisColors.stateError,
                    )
                }
                // The text comes before the icon here, the reverse of the delete button. Because
                // padding follows size, the start padding is taken from inside the iconMd box and
                // the glyph is drawn that much smaller.
                TextButton(onClick = onEditClick) {
                    Text(stringResource(R.string.addresses_edit), color = ImisColors.brand)
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.iconMd).padding(start = ImisDimens.spacingXxs),
                        tint = ImisColors.brand,
                    )
                }
            }
        }
    }
}
