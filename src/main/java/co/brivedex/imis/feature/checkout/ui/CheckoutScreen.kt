/*
 * Renders checkout from a CheckoutUiState and reports every user action as a CheckoutUiEvent
 * through onEvent, keeping no state of its own. The Scaffold shows either a loading box or the
 * scrolling form, with a Continue button in the bottom bar. Each summary row sends a Show event.
 * The matching show flag in the state then decides which ModalBottomSheet is composed. Each
 * sheet's dismiss callback sends the matching Dismiss event, so a sheet stays on screen until
 * whatever handles that event clears its flag. All three pickers build their rows with optionRow.
 */
package co.brivedex.imis.feature.checkout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEvent
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState

/**
 * Used both as the top bar title and as the label of the Continue button in the bottom bar, so
 * both always show the same string resource.
 */
@Composable
private fun CheckoutTitle() {
    Text(text = stringResource(R.string.checkout_title))
}

@Composable
private fun BackNavigationIcon() {
    // The string resource gives the back button an accessibility label, since IconButton itself
    // has no text.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

// Content of the "new address" TextButton.
@Composable
private fun RowScope.newAddressButton() {
    // Declared on RowScope, so it can only be called inside a Row-style content slot such as the
    // one TextButton provides in the address picker.
    Text(
        text = stringResource(R.string.new_address),
        style = MaterialTheme.typography.labelLarge,
        color = ImisColors.brand,
        fontWeight = FontWeight.SemiBold,
    )
}

// Drag handle shared by the checkout bottom sheets.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/**
 * Checkout: address, sending method, delivery time and note, then Continue to payment. Pickers
 * open as bottom sheets driven by the state's show flags.
 */
@Composable
fun CheckoutScreen(
    state: CheckoutUiState,
    onEvent: (CheckoutUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onSelectAddress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding the Scaffold passes to its content lambda is applied to the inner Box, so the
    // form is not drawn under the top bar or the Continue button.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { CheckoutTitle() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { BackNavigationIcon() }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = { onEvent(CheckoutUiEvent.Continue) },
                enabled = state.isContinueEnabled(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            ) { CheckoutTitle() }
        },
        containerColor = ImisColors.surfaceLight,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // While loading, the whole form is replaced, but the bottom bar is still composed, so
            // the Continue button's enabled state depends only on isContinueEnabled().
            if (state.isLoading) {
                LoadingBox(Modifier.fillMaxSize())
            } else {
                CheckoutContent(state = state, onEvent = onEvent)
            }
        }
    }

    // The sheets are composed after the Scaffold, outside its layout, and are present only while
    // their flag is true. More than one can be composed if several flags are set at once.
    if (state.showAddressPicker) {
        CheckoutSheet(onDismiss = { onEvent(CheckoutUiEvent.DismissAddressPicker) }) {
            addressPickerSheetContent(
                addresses = state.addresses,
                selectedId = state.selectedAddressId,
                onAddAddress = {
                    onEvent(CheckoutUiEvent.DismissAddressPicker)
                    onSelectAddress()
                },
                onPick = { address -> onEvent(CheckoutUiEvent.SelectAddress(address.id)) },
            )
        }
    }
    if (state.showMethodPicker) {
        CheckoutSheet(onDismiss = { onEvent(CheckoutUiEvent.DismissMethodPicker) }) {
            // Marks a method as selected by comparing ids. If selectedMethodId is null or matches
            // no method, no radio button is checked.
            state.sendingMethods.forEach { method ->
                optionRow(
                    title = method.title,
                    subtitle = method.description,
                    selected = method.id == state.selectedMethodId,
                    onClick = { onEvent(CheckoutUiEvent.SelectSendingMethod(method.id)) },
                )
            }
        }
    }
    if (state.showDeliveryPicker) {
        CheckoutSheet(onDismiss = { onEvent(CheckoutUiEvent.DismissDeliveryPicker) }) {
            // Picking a day sends DeliveryDaySelected. The slot list shown below the days then
            // comes from state.selectedDeliveryDay on the next recomposition, not from the tapped
            // value directly.
            deliveryTimePickerSheetContent(
                selectedInterval = state.selectedDeliveryDay,
                intervals = state.deliveryIntervals,
                onIntervalPicked = { onEvent(CheckoutUiEvent.DeliveryDaySelected(it)) },
                selectedSlot = state.selectedTimeSlot,
                onSlotPicked = { onEvent(CheckoutUiEvent.TimeSlotSelected(it)) },
            )
        }
    }
}

@Composable
private fun CheckoutContent(state: CheckoutUiState, onEvent: (CheckoutUiEvent) -> Unit) {
    // Padding comes after verticalScroll, so the outer spacing is part of the scrolled content and
    // scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {
        checkoutSection(label = stringResource(R.string.order_address_label)) {
            // With no selected address, the row shows the new-address text as a prompt. It stays
            // enabled, so the picker can still be opened with an empty list.
            val address = state.selectedAddress
            summaryRow(
                title = address?.let { "${it.title} - ${it.fullAddress}" } ?: stringResource(R.string.new_address),
                enabled = true,
                onClick = { onEvent(CheckoutUiEvent.ShowAddressPicker) },
            )
        }
        checkoutSection(label = stringResource(R.string.order_shipping_method_label)) {
            // The method is looked up by id on every recomposition, so a selected id missing from
            // sendingMethods gives an empty title. Only a positive price is appended: a method
            // priced 0 shows just its title, while one priced 5000 shows its title followed by the
            // formatted price and currency unit in parentheses.
            val method = state.sendingMethods.firstOrNull { it.id == state.selectedMethodId }
            summaryRow(
                title = method?.let { m ->
                    if (m.price > 0) "${m.title} (${m.price.formatPriceWithUnit(stringResource(R.string.common_currency_unit))})" else m.title
                }.orEmpty(),
                enabled = state.sendingMethods.isNotEmpty(),
                onClick = { onEvent(CheckoutUiEvent.ShowMethodPicker) },
            )
        }
        // The delivery time is asked for only when the shop offers delivery intervals.
        if (state.deliveryIntervals.isNotEmpty()) {
            checkoutSection(label = stringResource(R.string.order_time_label)) {
                summaryRow(
                    title = state.deliveryTimeLabel.orEmpty(),
                    enabled = true,
                    onClick = { onEvent(CheckoutUiEvent.ShowDeliveryPicker) },
                )
            }
        }
        checkoutSection(label = stringResource(R.string.order_user_notes_section)) {
            // The field is controlled. Its text always comes from state.userNote, and each
            // keystroke only sends NoteChanged, so typing shows up only once the state is updated.
            OutlinedTextField(
                value = state.userNote,
                onValueChange = { onEvent(CheckoutUiEvent.NoteChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 2,
            )
        }
        // The grand total row is left out entirely while payable is null.
        state.payable?.let { payable ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.cart_grand_total), color = ImisColors.onSurfaceVariant)
                Text(
                    text = payable.formatPriceWithUnit(stringResource(R.string.common_currency_unit)),
                    color = ImisColors.brand,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/** A titled white card holding one checkout choice. */
@Composable
private fun checkoutSection(label: String, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd)) {
            Text(
                text = label,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The section's content goes under the label in the same padded Column, so it inherits
            // the card's inner spacing.
            content()
        }
    }
}

/** The current choice with an arrow; tapping opens its picker. */
@Composable
private fun summaryRow(title: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the vertical padding is part of the tap area. When
    // enabled is false, taps do nothing, but the row is still drawn the same way.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The auto-mirrored arrow points left in left-to-right layouts and flips to point right in
        // right-to-left ones. Its description is null because the row's title already says what
        // the row is.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = ImisColors.onSurfaceVariant,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckoutSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // ModalBottomSheet's content slot is a ColumnScope lambda, so picker helpers declared on
    // ColumnScope can be passed straight through as content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ImisColors.surfaceWhite,
        dragHandle = { SheetDragHandle() },
        content = content,
    )
}

@Composable
private fun ColumnScope.addressPickerSheetContent(
    addresses: List<Address>,
    selectedId: Int?,
    onAddAddress: () -> Unit,
    onPick: (Address) -> Unit,
) {
    // An address is shown as selected when its id equals selectedId. A null selectedId checks none
    // of them.
    addresses.forEach { address ->
        optionRow(
            title = address.title,
            subtitle = address.fullAddress,
            selected = address.id == selectedId,
            onClick = { onPick(address) },
        )
    }
    // The add button comes after the list, so it is shown even when there are no saved addresses.
    TextButton(onClick = onAddAddress, modifier = Modifier.padding(horizontal = ImisDimens.spacingLg)) {
        newAddressButton()
    }
}

/** Days first, then the chosen day's time slots; picking a slot closes the sheet. */
@Composable
private fun ColumnScope.deliveryTimePickerSheetContent(
    selectedInterval: DeliveryInterval?,
    intervals: List<DeliveryInterval>,
    onIntervalPicked: (DeliveryInterval) -> Unit,
    selectedSlot: DeliveryTimeSlot?,
    onSlotPicked: (DeliveryTimeSlot) -> Unit,
) {
    // The day header is always shown, even when intervals is empty.
    Text(
        text = stringResource(R.string.order_date_label),
        modifier = Modifier.padding(horizontal = ImisDimens.spacingLg),
        fontWeight = FontWeight.SemiBold,
    )
    // Selection uses == on DeliveryInterval, so it depends on that type's equality rather than on
    // an id.
    intervals.forEach { interval ->
        optionRow(
            title = interval.day,
            subtitle = interval.date,
            selected = interval == selectedInterval,
            onClick = { onIntervalPicked(interval) },
        )
    }
    // Time slots appear only once a day is selected. Before that, the sheet lists days alone.
    selectedInterval?.let { interval ->
        Text(
            text = stringResource(R.string.order_time_label),
            modifier = Modifier.padding(horizontal = ImisDimens.spacingLg),
            fontWeight = FontWeight.SemiBold,
        )
        interval.times.forEach { slot ->
            optionRow(
                title = slot.label,
                subtitle = null,
                selected = slot == selectedSlot,
                onClick = { onSlotPicked(slot) },
            )
        }
    }
}

@Composable
private fun optionRow(title: String, subtitle: String?, selected: Boolean, onClick: () -> Unit) {
    // The row and its RadioButton call the same onClick, so tapping either one has the same
    // effect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyMedium)
            // Null or blank subtitles are skipped, so time slot rows, which pass null, show only
            // their label.
            if (!subtitle.isNullOrBlank()) {
                Text(text = subtitle, color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
