/*
 * Renders the detail view of one order from an OrderDetailUiState, with a top bar, then a loading
 * box, an error view with retry, or the order's content. OrderDetailContent lays the order out as
 * one lazy list: a tracking button, an info card ending in a status progress bar, one row per
 * ordered item, an optional notes card and a cost summary ending in the payable amount. InfoRow,
 * SummaryRow and OrderItemRow are the small label and value rows that list is built from. Retry,
 * tracking and back navigation come in as callbacks, and the file keeps no state of its own, so
 * every redraw follows only from a new state.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderItem
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState

/**
 * Screen entry point. The top bar and its back button are drawn in every state, and the body below
 * it is picked from state on each recomposition.
 */
@Composable
fun OrderDetailScreen(
    state: OrderDetailUiState,
    onRetry: () -> Unit,
    onNavigateToTracking: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title format gets "#" plus the order code, so code 1024 gives "#1024". While the
            // order or its code is null, orEmpty turns the argument into an empty string and the
            // title is formatted with no code.
            ImisTopAppBar(
                title = {
                    Text(
                        stringResource(
                            R.string.order_detail_title,
                            state.order?.code?.let { "#$it" }.orEmpty(),
                        ),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsOrderDetailScreen.backIcon)
                },
            )
            // Branch order sets priority: loading beats error, and error beats a loaded order, so
            // an order already in state stays hidden during a reload or after a failure. When all
            // three checks fail, nothing is drawn under the bar.
            when {
                state.isLoading -> LoadingBox(Modifier.fillMaxSize())
                state.error != null -> ErrorView(state.error, onRetry, Modifier.fillMaxSize())
                state.order != null -> OrderDetailContent(state.order, onNavigateToTracking)
            }
        }
    }
}

/**
 * Builds the whole order body as lazy items, in a fixed order: tracking button, info card, items
 * header, item rows, optional notes, then the cost card.
 */
@Composable
private fun OrderDetailContent(order: Order, onNavigateToTracking: () -> Unit, modifier: Modifier = Modifier) {
    val spacingLg = ImisDimens.spacingLg
    val spacingMd = ImisDimens.spacingMd
    // Padding is spacingLg on the left and right and spacingMd on the top and bottom, and
    // spacingMd also separates every item.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(spacingLg, spacingMd, spacingLg, spacingMd),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {

        item {
            Button(
                onClick = onNavigateToTracking,
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsOrderDetailScreen.trackingButtonContent,
            )
        }

        item {
            Card(
                modifier = modifier.fillMaxWidth(),
                border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
                colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            ) {
                Column(
                    modifier = Modifier.padding(ImisDimens.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // Status text falls back from statusLabel to the raw status to a dash, so this
                    // row is always shown, unlike the optional rows below it.
                    InfoRow(stringResource(R.string.order_status_label), order.statusLabel ?: order.status ?: "—")
                    // Null or blank optional fields get no row at all, rather than a row with an
                    // empty value.
                    order.addressSummary?.takeIf { it.isNotBlank() }?.let {
                        InfoRow(stringResource(R.string.order_address_label), it)
                    }
                    // createdAt holds the date and the time separated by a space
                    order.createdAt?.takeIf { it.isNotBlank() }?.let { createdAt ->
                        val parts = createdAt.split(" ")
                        // createdAt is split on single spaces. "A B" shows A as the date and B as
                        // the time. A value with no space shows whole as the date with no time
                        // row. Any parts after the second are not shown.
                        InfoRow(
                            stringResource(R.string.order_date_label),
                            parts.getOrElse(0) { createdAt },
                        )
                        if (parts.size > 1) {
                            InfoRow(stringResource(R.string.order_time_label), parts[1])
                        }
                    }
                    order.paymentMethod?.takeIf { it.isNotBlank() }?.let {
                        InfoRow(stringResource(R.string.order_payment_method_label), it)
                    }
                    order.sendingMethodTitle?.takeIf { it.isNotBlank() }?.let {
                        InfoRow(stringResource(R.string.order_shipping_method_label), it)
                    }
                    order.trackingCode?.takeIf { it.isNotBlank() }?.let {
                        InfoRow(stringResource(R.string.order_tracking_label), it)
                    }
                    Spacer(Modifier.height(ImisDimens.spacingSm))
                    // A missing orderStatusId is passed to the progress bar as 0.
                    OrderStatusProgress(order.orderStatusId ?: 0, Modifier.fillMaxWidth())
                }
            }
        }

        // The header is a prebuilt composable, so it appears even when the order has no items.
        item(content = ComposableSingletonsOrderDetailScreen.orderItemsHeader)

        // One OrderItemRow per item, in list order. An empty list adds no rows.
        items(order.items) { item ->
            OrderItemRow(item)
        }

        // — User notes
        order.userDescription?.takeIf { it.isNotBlank() }?.let { desc ->
            item {
                // This notes card is added as a list item only when userDescription is non-blank.
                // Otherwise the list goes straight from the items to the cost card.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
                    colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
                ) {
                    Column(Modifier.padding(ImisDimens.spacingMd)) {
                        Text(
                            text = stringResource(R.string.order_user_notes_section),
                            color = ImisColors.brand,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(Modifier.height(ImisDimens.spacing6))
                        Text(
                            text = desc,
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

        item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
                colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            ) {
                Column(Modifier.padding(ImisDimens.spacingMd)) {
                    // The breakdown block is drawn only if at least one of the four amounts is
                    // above zero. Inside it, each row is again gated on its own amount, so zero or
                    // negative amounts never show a row.
                    if (order.loadingCost > 0 || order.deliveryCost > 0 || order.totalDiscount > 0 || order.tax > 0) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(ImisDimens.radiusLg))
                                .background(ImisColors.surfaceWhite)
                                .padding(ImisDimens.spacingMd),
                            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                        ) {
                            // Rows appear in the order loading cost, shipping cost, tax, discount,
                            // which differs from the order of the checks in the block condition
                            // above.
                            if (order.loadingCost > 0) {
                                SummaryRow(label = stringResource(R.string.order_loading_cost), amount = order.loadingCost)
                            }
                            if (order.deliveryCost > 0) {
                                SummaryRow(label = stringResource(R.string.order_shipping_cost), amount = order.deliveryCost)
                            }
                            if (order.tax > 0) {
                                SummaryRow(label = stringResource(R.string.order_tax), amount = order.tax)
                            }
                            // Discount is the only row that overrides both colours, drawing its
                            // label and amount in brandOrange.
                            if (order.totalDiscount > 0) {
                                SummaryRow(
                                    label = stringResource(R.string.order_discount),
                                    amount = order.totalDiscount,
                                    labelColor = ImisColors.brandOrange,
                                    amountColor = ImisColors.brandOrange,
                                )
                            }
                        }
                    }
                    // The spacer and total row are drawn even when the breakdown block above is
                    // skipped.
                    Spacer(Modifier.height(ImisDimens.spacingMd))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(ImisDimens.radiusLg))
                            .background(ImisColors.surfaceWhite)
                            .padding(ImisDimens.spacingMd),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(R.string.order_total),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The total shows order.payable as stored. It is not summed from the rows
                        // above, so the shown parts need not add up to it.
                        PriceText(
                            order.payable,
                            null,
                            style = MaterialTheme.typography.bodyMedium,
                            color = ImisColors.brandGreen,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One ordered item in a card. The left column takes all the width left over by the right column,
 * which holds the count and the line total.
 */
@Composable
private fun OrderItemRow(item: OrderItem, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(Modifier.weight(1f).padding(end = ImisDimens.spacingSm)) {
                // With no title, the fallback string gets the product id as a Persian-digit
                // string, or 0 when productId is null.
                Text(
                    item.title
                        ?: stringResource(
                            R.string.order_product_fallback,
                            (item.productId ?: 0).toPersianString(),
                        ),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only a null variety value is skipped. A blank one still adds an empty text line.
                item.varietyAttributeValue?.let {
                    Text(
                        text = it,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = "× ${item.count}",
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The line total is unit price times quantity, so finalPrice 25000 with count 3
                // shows 75000, passed to PriceText with the item's unit.
                PriceText(item.finalPrice * item.count, item.unit, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Label and value pushed to opposite ends of the row. The label is muted and smaller, and the
 * value is in bodyMedium.
 */
@Composable
private fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Modifier is the first parameter, so callers name their arguments. The colours default to a muted
 * label and a textH1 amount.
 */
@Composable
private fun SummaryRow(
    modifier: Modifier = Modifier,
    label: String,
    amount: Long,
    labelColor: Color = ImisColors.onSurfaceVariant,
    amountColor: Color = ImisColors.textH1,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = labelColor, style = MaterialTheme.typography.bodySmall)
        // PriceText gets null as its second argument here, as it does in the total row.
        PriceText(amount, null, style = MaterialTheme.typography.bodySmall, color = amountColor)
    }
}
