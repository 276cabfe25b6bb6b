/*
 * Draws the cart screen from a CartUiState and turns taps into CartUiEvent values, except back and
 * home, which go straight to the navigation callbacks. CartScreen builds a Scaffold whose top bar,
 * bottom checkout bar and body all read the same state object, so one state change updates all
 * three together. The body chooses between a spinner, the empty view and a lazy list that stacks a
 * count header, one card per item, the note section and the payment summary. Quantity changes go
 * through a counter whose minus becomes a removal request at one unit, behind a confirmation
 * dialog kept in each card. The note sheet only shows and edits state-held values, so opening,
 * closing, typing and saving all depend on the event handler updating state.
 */
package co.brivedex.imis.feature.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.presentation.CartUiEvent
import co.brivedex.imis.feature.cart.presentation.CartUiState

/**
 * The cart: its items with quantity counters, the order note, the payment summary and the
 * checkout bar. Every action goes to [onEvent].
 */
@Composable
fun CartScreen(
    state: CartUiState,
    onEvent: (CartUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top-bar clear action and the bottom checkout bar both test state.items.isNotEmpty(), so
    // an empty cart offers neither clearing nor checkout from this screen.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.common_cart)) },
                navigationIcon = { renderNavigationIcon(onNavigateBack) },
                actions = {
                    // Clearing is offered only while the cart holds something.
                    if (state.items.isNotEmpty()) cartClearAction({ onEvent(CartUiEvent.Clear) })
                },
            )
        },
        bottomBar = {
            if (state.items.isNotEmpty()) renderCheckoutBar(state, onEvent)
        },
        containerColor = ImisColors.surfaceLight,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The Box takes the Scaffold's inner padding so the list is not drawn under the top
            // bar or the checkout bar.
            CartContent(state = state, onEvent = onEvent, onNavigateHome = onNavigateHome)
        }
    }

    // The sheet sits outside the Scaffold and is shown only while state.showNoteModal is true;
    // closing it depends on the handler clearing that flag, otherwise the next recomposition draws
    // it again.
    if (state.showNoteModal) {
        OrderNoteSheet(state = state, onEvent = onEvent)
    }
}

@Composable
private fun renderNavigationIcon(onNavigateBack: () -> Unit) {
    // Back goes straight to the navigation callback and sends no event.
    IconButton(onClick = onNavigateBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }
}

@Composable
private fun cartClearAction(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clear is sent at once with no dialog, unlike removing a single item, which CartItemCard
    // confirms first.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Outlined.Delete, contentDescription = null, tint = ImisColors.stateError)
    }
}

/** Loading first, then the empty cart, then the list. */
@Composable
private fun CartContent(
    state: CartUiState,
    onEvent: (CartUiEvent) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // Branch order matters: isInitialLoading is tested before emptiness, so a list that is still
    // empty during the first load shows the spinner rather than the empty-cart view.
    when {
        state.isInitialLoading -> LoadingBox(Modifier.fillMaxSize())
        state.items.isEmpty() -> EmptyCart(onNavigateHome = onNavigateHome)
        else -> CartList(state = state, onEvent = onEvent)
    }
}

/** Empty cart: the cart title and a way back home. */
@Composable
private fun EmptyCart(onNavigateHome: () -> Unit, modifier: Modifier = Modifier) {
    // The column fills the available space and centres its children both ways, so the title and
    // the home button sit in the middle of the screen.
    Column(
        modifier = modifier.fillMaxSize().padding(ImisDimens.spacing3xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.common_cart),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Home goes straight to onNavigateHome; no event is sent for it.
        IconButton(onClick = onNavigateHome) {
            Icon(imageVector = Icons.Default.Home, contentDescription = null, tint = ImisColors.brand)
        }
    }
}

@Composable
private fun CartList(state: CartUiState, onEvent: (CartUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Every element of state.items is cast to CartItem so the card and key helpers get the
    // concrete type; an element of any other type throws ClassCastException here.
    val items = state.items.map { it as CartItem }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        item {
            // The count comes from state.itemCount rather than from the size of the list built
            // above.
            Text(
                text = stringResource(R.string.cart_items_count, state.itemCount.toPersianString()),
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // itemKey gives each row a stable identity, so a card's remembered dialog flag stays with
        // its item when others are removed; for example product 12 with variety id 3 and value Red
        // gets the key 12_3_Red. A lazy list rejects duplicate keys, so two items that match on
        // all three parts would fail here.
        items(items, key = ::itemKey) { item ->
            CartItemCard(item = item, onEvent = onEvent)
        }
        item { renderOrderNotesSection(state, onEvent) }
        // Once details exist they are shown, dimmed while isLoadingDetails is true. The spinner
        // appears only before any details have arrived, and with neither details nor loading this
        // item draws nothing.
        item {
            val details = state.cartDetails
            when {
                details != null -> paymentDetailsCard(details, state.isLoadingDetails)
                state.isLoadingDetails -> Box(
                    modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator() }
            }
        }
    }
}

/** A product can sit in the cart once per variety, so the key joins both. */
private fun itemKey(item: CartItem): String =
    "${item.productId}_${item.varietyAttributeId}_${item.varietyAttributeValue}"

@Composable
private fun CartItemCard(item: CartItem, onEvent: (CartUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Removal is confirmed first; the dialog is local to this card.
    var showRemoveDialog by remember { mutableStateOf(false) }
    // The Card's content lambda is a ColumnScope, which is the receiver renderItemCardContent
    // needs.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        // Tapping minus at one unit only flips the local flag; nothing is sent to onEvent until
        // the dialog is confirmed.
        renderItemCardContent(item, onEvent, onRemoveClick = { showRemoveDialog = true })
    }
    if (showRemoveDialog) {
        // Confirming hides the dialog before sending Remove, and dismissing only hides it, so a
        // dismissed dialog leaves the item and its count unchanged.
        showRemoveItemDialog(
            onConfirm = {
                showRemoveDialog = false
                onEvent(CartUiEvent.Remove(item))
            },
            onDismiss = { showRemoveDialog = false },
        )
    }
}

@Composable
private fun ColumnScope.renderItemCardContent(
    item: CartItem,
    onEvent: (CartUiEvent) -> Unit,
    onRemoveClick: () -> Unit,
) {
    // The currency label is read once per card and passed to the price formatter below.
    val currency = stringResource(R.string.common_currency_unit)
    Row(
        modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null image URL is passed on as an empty string, and the image is cropped to fill the
        // fixed square.
        ImisAsyncImage(
            item.imageUrl.orEmpty(),
            item.title,
            Modifier.size(ImisDimens.size80),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = ImisDimens.spacingSm),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs),
        ) {
            // A null title shows as empty text; long titles are cut at two lines with an ellipsis.
            Text(
                text = item.title.orEmpty(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A blank variety value hides its line, so base products show no variety text.
            if (item.varietyAttributeValue.isNotBlank()) {
                Text(
                    text = item.varietyAttributeValue,
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The market line is drawn only when marketTitle is not null.
            item.marketTitle?.let {
                Text(text = it, color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            Text(
                text = item.finalPrice.formatPriceWithUnit(currency),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Both counter callbacks route through the helpers below, so the rule deciding between
        // decrement and removal lives in one place.
        renderCounter(
            count = item.count,
            onIncrement = { onIncrementClick(item, onEvent) },
            onDecrement = { onQuantityDecreaseClick(item, onEvent, onRemoveClick) },
        )
    }
}

private fun onIncrementClick(item: CartItem, onEvent: (CartUiEvent) -> Unit) {
    // Increment has no upper bound in this screen; any limit is left to the event handler.
    onEvent(CartUiEvent.Increment(item))
}

/** At one unit the minus asks to remove the item instead of decrementing. */
private fun onQuantityDecreaseClick(item: CartItem, onEvent: (CartUiEvent) -> Unit, onRemoveClick: () -> Unit) {
    // With count 2 this sends Decrement and leaves 1; with count 1, or any lower value, it opens
    // the remove dialog instead, so a count never reaches zero through this button.
    if (item.count > 1) onEvent(CartUiEvent.Decrement(item)) else onRemoveClick()
}

@Composable
private fun renderCounter(
    count: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row holds the plus button, then the count, then the minus button.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onIncrement) { renderIncrementIcon(ImisColors.brand) }
        Text(text = count.toPersianString(), fontWeight = FontWeight.Bold)
        IconButton(onClick = onDecrement) {
            // The icon test uses the same count > 1 rule as onQuantityDecreaseClick, so the trash
            // icon appears exactly when a tap would ask to remove; the two conditions must change
            // together.
            if (count > 1) renderDecrementIcon(ImisColors.onSurfaceVariant)
            else Icon(imageVector = Icons.Outlined.Delete, contentDescription = null, tint = ImisColors.stateError)
        }
    }
}

@Composable
private fun renderIncrementIcon(tint: Color) {
    Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = tint)
}

/** A plain bar drawn as the minus sign. */
@Composable
private fun renderDecrementIcon(tint: Color) {
    Text(text = "\u2212", color = tint, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

@Composable
private fun showRemoveItemDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The dialog has no title or body text; the trash icon is the confirm button, and tapping
    // outside the dialog counts as cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            IconButton(onClick = onConfirm) {
                Icon(imageVector = Icons.Outlined.Delete, contentDescription = null, tint = ImisColors.stateError)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cart_remove_confirm_cancel)) }
        },
    )
}

/** The saved note, with the button that opens the note sheet. */
@Composable
private fun renderOrderNotesSection(state: CartUiState, onEvent: (CartUiEvent) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.order_user_notes_section),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A blank note is not shown, so only the section label and the edit button remain.
                if (state.userNote.isNotBlank()) {
                    Text(
                        text = state.userNote,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The edit button only asks the handler to open the sheet; the sheet appears once
            // showNoteModal turns true.
            IconButton(onClick = { onEvent(CartUiEvent.ShowNoteModal) }) {
                Icon(imageVector = Icons.Default.Create, contentDescription = null, tint = ImisColors.brand)
            }
        }
    }
}

/**
 * The opt-in is needed because ModalBottomSheet is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OrderNoteSheet(state: CartUiState, onEvent: (CartUiEvent) -> Unit) {
    // Swiping the sheet away or tapping outside it sends the same DismissNoteModal event as the
    // cancel button.
    ModalBottomSheet(
        onDismissRequest = { onEvent(CartUiEvent.DismissNoteModal) },
        containerColor = ImisColors.surfaceWhite,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg)) {
            Text(
                text = stringResource(R.string.order_user_notes_section),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The field shows noteInputDraft and sends each edit as NoteInputChanged; the text
            // changes on screen only after the handler writes the new draft back into state.
            OutlinedTextField(
                value = state.noteInputDraft,
                onValueChange = { onEvent(CartUiEvent.NoteInputChanged(it)) },
                modifier = Modifier.fillMaxWidth().padding(vertical = ImisDimens.spacingSm),
                minLines = 3,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Saving and cancelling are both events, so whether the draft becomes userNote is
                // decided by the handler, not here.
                renderOrderNoteSheetActions(
                    onSave = { onEvent(CartUiEvent.SaveNote) },
                    onDismiss = { onEvent(CartUiEvent.DismissNoteModal) },
                )
            }
        }
    }
}

@Composable
private fun RowScope.renderOrderNoteSheetActions(onSave: () -> Unit, onDismiss: () -> Unit) {
    // Both buttons take weight 1f, so they split the row's width equally.
    Button(onClick = onSave, modifier = Modifier.weight(1f)) {
        Text(text = stringResource(R.string.catalog_confirm))
    }
    TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
        Text(text = stringResource(R.string.common_cancel))
    }
}

/** Totals from the server's cart details; the card dims while fresher details load. */
@Composable
private fun paymentDetailsCard(details: CartDetails, isLoading: Boolean, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            Text(
                text = stringResource(R.string.cart_payment_summary),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The muted colour applies to the item total, tax, loading and shipping rows while
            // fresher details load; the discount and grand total rows keep their own colours.
            val muted = if (isLoading) ImisColors.onSurfaceVariant else ImisColors.textH1
            renderDetailRow(stringResource(R.string.cart_total_items), details.totalPrice, muted)
            // Optional rows appear only for positive amounts; for example discount 0 and tax 1500
            // show a tax row but no discount row.
            if (details.totalDiscount > 0) {
                renderDetailRow(stringResource(R.string.cart_total_discount), details.totalDiscount, ImisColors.brandOrange)
            }
            if (details.totalTax > 0) {
                renderDetailRow(stringResource(R.string.cart_total_tax), details.totalTax, muted)
            }
            if (details.loadingCost > 0) {
                renderDetailRow(stringResource(R.string.cart_loading_cost), details.loadingCost, muted)
            }
            if (details.deliveryCost > 0) {
                renderDetailRow(stringResource(R.string.order_shipping_cost), details.deliveryCost, muted)
            }
            HorizontalDivider()
            // The grand total always shows the server's payable value and is not summed from the
            // rows above.
            renderDetailRow(stringResource(R.string.cart_grand_total), details.payable, ImisColors.brand)
        }
    }
}

@Composable
private fun renderDetailRow(label: String, amount: Long, color: Color, modifier: Modifier = Modifier) {
    // SpaceBetween puts the label at one edge of the row and the amount at the other.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(
            text = amount.formatPriceWithUnit(stringResource(R.string.common_currency_unit)),
            color = color,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Payable total and the checkout button, which validates the cart first. */
@Composable
private fun renderCheckoutBar(state: CartUiState, onEvent: (CartUiEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.cart_grand_total),
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The payable amount appears only once cartDetails has arrived; before that the bar
            // shows only the grand-total label.
            state.cartDetails?.let {
                Text(
                    text = it.payable.formatPriceWithUnit(stringResource(R.string.common_currency_unit)),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The button is disabled while validation or any other loading runs, so repeated taps
        // cannot send ValidateAndCheckout twice.
        Button(
            onClick = { onEvent(CartUiEvent.ValidateAndCheckout) },
            enabled = !state.isValidating && !state.isLoading,
        ) {
            // While validating, a small spinner in the button replaces the checkout label.
            if (state.isValidating) {
                CircularProgressIndicator(modifier = Modifier.size(ImisDimens.iconSm), color = ImisColors.surfaceWhite)
            } else {
                Text(text = stringResource(R.string.checkout_title))
            }
        }
    }
}
