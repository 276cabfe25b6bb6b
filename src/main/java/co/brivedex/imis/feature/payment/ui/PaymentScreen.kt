/*
 * Renders the payment checkout screen purely from a PaymentUiState and reports every user action
 * as a PaymentUiEvent through onEvent, except the back arrow, which calls onNavigateBack directly.
 * The screen holds no state of its own, apart from the scroll positions and the sheet state that
 * Compose remembers. The body switches between a loader and a column of sections. The sections are
 * payment types, discount code and cost details, and they sit above a sticky pay bar. A bank
 * picker sheet is composed on top whenever the state asks for it, and each sub-composable gets
 * only the fields it needs plus callbacks that wrap them into events.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentUiState

/**
 * Stateless payment screen. While [PaymentUiState.isLoading] the body is a
 * full-screen loader; otherwise it shows the scrollable payment sections above
 * a sticky pay bar. The bank picker sheet is shown on top when requested.
 */
@Composable
fun PaymentScreen(
    state: PaymentUiState,
    onEvent: (PaymentUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface holds only the app bar and body. The bank sheet is composed after it, outside
    // this tree, so the sheet does not depend on the loading branch.
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The back action bypasses onEvent, so the state holder is never told about back
            // navigation from this button.
            ImisTopAppBar(
                title = { PaymentTitle() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        BackIcon()
                    }
                },
            )

            // While isLoading is true, LoadingBox replaces both the scrolling sections and the pay
            // bar, so Pay cannot be pressed until loading ends.
            when {
                state.isLoading -> LoadingBox(
                    modifier = Modifier.fillMaxSize(),
                )

                else -> {
                    // weight(1f) gives this column only the height left after the app bar and the
                    // pay bar. That bounds the height that verticalScroll needs, and it keeps the
                    // bar pinned below the content instead of being pushed off screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(
                                horizontal = ImisDimens.spacingLg,
                                vertical = ImisDimens.spacingSm,
                            ),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                    ) {
                        // Payment methods section
                        if (state.payTypes.isNotEmpty()) {
                            // The whole section is skipped when payTypes is empty. A selection
                            // sends the chosen type's id, not the object.
                            PaymentTypesSection(
                                payTypes = state.payTypes,
                                selectedPayTypeId = state.selectedPayTypeId,
                                onSelect = { onEvent(PaymentUiEvent.PayTypeSelected(it)) },
                            )
                        }

                        // Discount code section — always visible.
                        DiscountCodeSection(
                            code = state.discountCode,
                            applied = state.discountApplied,
                            error = state.discountError,
                            isApplying = state.isApplyingDiscount,
                            isApplyEnabled = state.isApplyEnabled,
                            onCodeChanged = { onEvent(PaymentUiEvent.DiscountCodeChanged(it)) },
                            onApply = { onEvent(PaymentUiEvent.ApplyDiscount) },
                            onClear = { onEvent(PaymentUiEvent.ClearDiscount) },
                        )

                        // Payment details
                        PaymentDetailsSection(
                            totals = state.cartTotals,
                            isLoading = state.isLoadingTotals,
                        )

                        // Adds fixed empty space after the details card, so the scrollable content
                        // ends with a gap above the pay bar.
                        Spacer(Modifier.height(ImisDimens.size80))
                    }

                    // payable is null until cartTotals arrives, and in that case the bar shows the
                    // button without an amount.
                    PaymentBottomBar(
                        payable = state.cartTotals?.payable,
                        isEnabled = state.isPayEnabled,
                        isPaying = state.isPaying,
                        onClick = { onEvent(PaymentUiEvent.Pay) },
                    )
                }
            }
        }
    }

    // Visibility is controlled only by showBankSheet. Swiping the sheet away or tapping close just
    // sends DismissBankSheet, and the sheet stays composed until the state holder clears that
    // flag.
    if (state.showBankSheet) {
        BankPickerSheet(
            banks = state.banks,
            selected = state.selectedBank,
            onSelect = { onEvent(PaymentUiEvent.BankSelected(it)) },
            onDismiss = { onEvent(PaymentUiEvent.DismissBankSheet) },
        )
    }
}

/**
 * Shows a radio list of payment types and reports the chosen id. A null selectedPayTypeId leaves
 * every radio unchecked.
 */
@Composable
private fun PaymentTypesSection(
    payTypes: List<PaymentType>,
    selectedPayTypeId: Int?,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.spacingMd,
                vertical = ImisDimens.spacingSm,
            ),
        ) {
            // The section header uses the muted variant color and bold text to set it apart from
            // the option titles below.
            Text(
                text = stringResource(R.string.payment_method_section),
                modifier = Modifier.padding(bottom = ImisDimens.spacingXs),
                color = ImisColors.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The row and its radio button both call onSelect with the same id, so tapping the
            // label or the radio has the same effect.
            payTypes.forEach { payType ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(payType.id) }
                        .padding(vertical = ImisDimens.spacing6),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checked state comes only from comparing ids. If two types shared an id,
                    // both would appear checked.
                    RadioButton(
                        selected = selectedPayTypeId == payType.id,
                        onClick = { onSelect(payType.id) },
                    )
                    Text(
                        text = payType.title,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.padding(start = ImisDimens.spacingXs),
                    )
                }
                // A divider follows every item, including the last one.
                HorizontalDivider()
            }
        }
    }
}

/**
 * Gateway picker sheet. Tapping a bank logo selects it; the confirm button
 * sends the current selection through [onSelect] again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BankPickerSheet(
    banks: List<Bank>,
    selected: Bank?,
    onSelect: (Bank) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With skipPartiallyExpanded set, the sheet opens straight to its full height instead of
    // stopping at a half-expanded position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest fires when the scrim is tapped or the sheet is swiped down. The close
    // button reuses the same callback.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = modifier.padding(bottom = ImisDimens.spacingSm),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingLg,
                        vertical = ImisDimens.spacingMd,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.payment_gateway_pick_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The close button sends the same dismissal as the system gestures, so both paths
                // produce DismissBankSheet.
                IconButton(onClick = onDismiss) {
                    CloseIcon()
                }
            }
            // Separates the title row from the scrolling logo strip.
            HorizontalDivider()
            // Logos are packed toward the end edge, which is the left side in a right-to-left
            // layout; the ones past the other edge can be scrolled into view.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingLg,
                        vertical = ImisDimens.spacingLg,
                    )
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.End,
            ) {
                // Selection is matched by uniqueCode rather than by instance, so a freshly built
                // Bank with the same code as selected still gets the highlight.
                banks.forEach { bank ->
                    val isSelected = bank.uniqueCode == selected?.uniqueCode
                    // Modifier order matters here. The start padding sits outside the 64 size, so
                    // it spaces the tiles apart. clip comes before clickable, so the ripple is cut
                    // to the rounded shape. The final padding insets the logo inside the border.
                    // An unselected tile draws a transparent border, so selecting it changes only
                    // the color and not the layout.
                    Box(
                        modifier = Modifier
                            .padding(start = ImisDimens.spacingSm)
                            .size(ImisDimens.size64)
                            .clip(RoundedCornerShape(ImisDimens.spacingMd))
                            .border(
                                ImisDimens.spacingXxs,
                                if (isSelected) ImisColors.brand else Color.Transparent,
                                RoundedCornerShape(ImisDimens.spacingMd),
                            )
                            .clickable { onSelect(bank) }
                            .padding(ImisDimens.spacingXs),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The bank title doubles as the logo's content description, and
                        // ContentScale.Fit keeps the whole logo visible inside its 56 box.
                        ImisAsyncImage(
                            model = bank.logo,
                            contentDescription = bank.title,
                            modifier = Modifier.size(ImisDimens.size56),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
            // Confirming sends the same BankSelected event as tapping a logo, with the already
            // selected bank. The receiver cannot tell a confirm from a repeated tap except by
            // context. The null check in onClick narrows Bank? to Bank. The button is also
            // disabled while nothing is selected.
            Button(
                onClick = { if (selected != null) onSelect(selected) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg),
                enabled = selected != null,
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) { PaymentGatewayPickAction() }
        }
    }
}

/**
 * Shows one label and amount line in the details card. The amount is formatted with "%,d", which
 * groups digits using the default locale's separator, so 1250000 becomes "1,250,000" in an English
 * locale. The count in the card header uses toPersianString instead.
 */
@Composable
private fun DetailRow(
    label: String,
    amount: Long,
    color: Color = ImisColors.textH1,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacingXs),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        Text(
            text = "%,d".format(amount),
            style = MaterialTheme.typography.bodySmall,
            color = color,
        )
    }
}

/**
 * Shows the cost breakdown, or a spinner while totals are missing or still loading.
 */
@Composable
private fun PaymentDetailsSection(
    totals: CartTotals?,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        // Treating a null totals like loading lets the else branch use totals as non-null without
        // further checks.
        if (isLoading || totals == null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacing2xl),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ImisDimens.spacing2xl),
                    strokeWidth = ImisDimens.spacingXxs,
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(
                    horizontal = ImisDimens.spacingMd,
                    vertical = ImisDimens.spacingSm,
                ),
            ) {
                // The header row puts the summary title on one side and the item count on the
                // other.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ImisDimens.spacingSm),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.cart_payment_summary),
                        color = ImisColors.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The item count is converted with toPersianString before being inserted into
                    // the count string resource.
                    Text(
                        text = stringResource(
                            R.string.cart_items_count,
                            totals.totalCount.toPersianString(),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The item total is always shown, even when it is zero.
                DetailRow(
                    label = stringResource(R.string.cart_total_items),
                    amount = totals.totalPrice,
                )
                // The loading cost, discount and tax rows appear only when their value is strictly
                // positive, so zero or negative amounts produce no row at all.
                if (totals.loadingCost > 0) {
                    DetailRow(
                        label = stringResource(R.string.cart_loading_cost),
                        amount = totals.loadingCost,
                    )
                }
                // The discount is tinted orange to set it apart from the added costs. It is shown
                // as a positive number without a minus sign.
                if (totals.totalDiscount > 0) {
                    DetailRow(
                        label = stringResource(R.string.cart_total_discount),
                        amount = totals.totalDiscount,
                        color = ImisColors.brandOrange,
                    )
                }
                if (totals.totalTax > 0) {
                    DetailRow(
                        label = stringResource(R.string.cart_total_tax),
                        amount = totals.totalTax,
                    )
                }
                // The divider separates the itemised rows from the grand total.
                HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacing6))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ImisDimens.spacingXs),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.cart_grand_total),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The payable figure comes straight from CartTotals. It is not recomputed from
                    // the rows above, so it can differ from what their sum would suggest.
                    Text(
                        text = "%,d".format(totals.payable),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                        color = ImisColors.brandGreen,
                    )
                }
            }
        }
    }
}

/**
 * Lets the user enter and apply a discount code. It shows the applied, error and in-progress
 * states that the state holder reports.
 */
@Composable
private fun DiscountCodeSection(
    code: String,
    applied: Boolean,
    error: String,
    isApplying: Boolean,
    isApplyEnabled: Boolean,
    onCodeChanged: (String) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.spacingMd,
                vertical = ImisDimens.spacingMd,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // The trailing icon has three cases. An applied code shows a green check. A
                    // non-blank code that is not applied shows a clear button. A blank code shows
                    // nothing. While a code is applied, the clear button is hidden, so
                    // ClearDiscount cannot be sent from this field.
                    TextField(
                        value = code,
                        onValueChange = onCodeChanged,
                        modifier = Modifier.fillMaxWidth(),
                        label = {
                            PaymentDiscountLabel()
                        },
                        trailingIcon = {
                            if (applied) {
                                // The check icon has a content description, so screen readers
                                // announce that the discount is applied.
                                Icon(
                                    imageVector = Icons.Filled.CheckCircle,
                                    contentDescription = stringResource(R.string.payment_discount_applied),
                                    modifier = Modifier.size(ImisDimens.spacingXl),
                                    tint = ImisColors.brandGreen,
                                )
                            } else if (code.isNotBlank() && !applied) {
                                IconButton(onClick = onClear) {
                                    ClearDiscountIcon()
                                }
                            }
                        },
                        isError = error.isNotBlank(),
                        singleLine = true,
                    )
                }
                // The enabled flag comes only from isApplyEnabled. isApplying swaps the label for
                // a spinner but does not by itself disable the button.
                Button(
                    onClick = onApply,
                    modifier = Modifier.padding(top = ImisDimens.spacingSm),
                    enabled = isApplyEnabled,
                    shape = RoundedCornerShape(ImisDimens.spacingSm),
                    colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
                ) {
                    // The white spinner keeps the button at its brand color while a request is in
                    // flight.
                    if (isApplying) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.spacingLg),
                            color = ImisColors.surfaceWhite,
                            strokeWidth = ImisDimens.spacingXxs,
                        )
                    } else {
                        Text(
                            stringResource(R.string.payment_discount_apply),
                            color = ImisColors.surfaceWhite,
                        )
                    }
                }
            }
            // The same non-blank test drives both the field's error styling and this message, so
            // the two always appear together.
            if (error.isNotBlank()) {
                Text(
                    text = error,
                    modifier = Modifier.padding(top = ImisDimens.spacingXs),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.stateError,
                )
            }
        }
    }
}

/**
 * Shows the pay button and the payable amount side by side in a bar that stays at the bottom of
 * the screen.
 */
@Composable
private fun PaymentBottomBar(
    payable: Long?,
    isEnabled: Boolean,
    isPaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // ImisStickyBottomBar wraps the row. Its placement comes from the weighted column above it in
    // PaymentScreen.
    ImisStickyBottomBar(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImisDimens.spacingMd,
                    vertical = ImisDimens.spacing10,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        ) {
            // Both halves of the row have weight 1, so the button always takes half the width. As
            // with the discount button, isPaying only changes the content, and the enabled state
            // is left to isEnabled.
            Button(
                onClick = onClick,
                modifier = Modifier.weight(1f),
                enabled = isEnabled,
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) {
                if (isPaying) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(ImisDimens.iconMd),
                        color = ImisColors.surfaceWhite,
                        strokeWidth = ImisDimens.spacingXxs,
                    )
                } else {
                    Text(
                        stringResource(R.string.payment_submit),
                        color = ImisColors.surfaceWhite,
                    )
                }
            }
            // This Box keeps its half of the row even when payable is null, so the button's width
            // does not jump when the amount appears.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // The amount uses the same locale-grouped "%,d" format as the detail rows. For
                // example, 980000 is shown as "980,000" in an English locale.
                if (payable != null) {
                    Text(
                        text = "%,d".format(payable),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                        color = ImisColors.brandGreen,
                    )
                }
            }
        }
    }
}
