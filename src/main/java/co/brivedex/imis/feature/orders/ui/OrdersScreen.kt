/*
 * Renders the orders screen from an OrdersUiState and two paged order streams, and sends tab,
 * search and card actions back through onEvent instead of changing anything itself. The state's
 * selectedTab decides three things: which of the two LazyPagingItems is shown, which totals feed
 * the summary box, and which card composable draws each row. The caller must recompose with
 * updated state for a new tab highlight, query text or content to appear. The private card and
 * empty-state composables only read an Order or flags and draw them.
 */
package co.brivedex.imis.feature.orders.ui

import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.presentation.OrderTab
import co.brivedex.imis.feature.orders.presentation.OrdersUiEvent
import co.brivedex.imis.feature.orders.presentation.OrdersUiState

/**
 * Holds no remembered state of its own, so what it shows comes only from state and the two paging
 * streams. Both streams are passed in, but only the one matching selectedTab is read for the list.
 * Back navigation goes straight to onNavigateBack rather than through onEvent.
 */
@Composable
fun OrdersScreen(
    state: OrdersUiState,
    activeOrders: LazyPagingItems<Order>,
    previousOrders: LazyPagingItems<Order>,
    onEvent: (OrdersUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // Title and back icon content come from ComposableSingletonsOrdersScreen. The back
            // button only forwards the click to onNavigateBack.
            ImisTopAppBar(
                title = ComposableSingletonsOrdersScreen.ordersTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsOrdersScreen.backIcon)
                },
            )

            // Tab bar: the selected tab is shown bold in brand green
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.spacing4xl)
                    .background(ImisColors.surfaceWhite),
            ) {
                // Each tab box takes half the bar through weight(1f) and is clickable over its
                // full height, so a tap anywhere in that half selects the tab. The tap only emits
                // TabSelected; the highlight moves once the caller passes back a state with the
                // new selectedTab.
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onEvent(OrdersUiEvent.TabSelected(OrderTab.ACTIVE)) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Colour and weight come from the same comparison, so exactly one of the two
                    // labels is green and bold at a time.
                    Text(
                        text = stringResource(R.string.orders_active),
                        color = if (state.selectedTab == OrderTab.ACTIVE) ImisColors.brandGreen else ImisColors.onSurfaceVariant,
                        fontWeight = if (state.selectedTab == OrderTab.ACTIVE) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The vertical padding keeps the divider from touching the top and bottom edges of
                // the bar.
                VerticalDivider(Modifier.fillMaxHeight().padding(vertical = ImisDimens.spacingSm))
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onEvent(OrdersUiEvent.TabSelected(OrderTab.PREVIOUS)) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.orders_history),
                        color = if (state.selectedTab == OrderTab.PREVIOUS) ImisColors.brandGreen else ImisColors.onSurfaceVariant,
                        fontWeight = if (state.selectedTab == OrderTab.PREVIOUS) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            HorizontalDivider()

            // The field is controlled: its text is state.searchQuery, so typed characters appear
            // only after the caller applies SearchQueryChanged and recomposes with the new query.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { onEvent(OrdersUiEvent.SearchQueryChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = ComposableSingletonsOrdersScreen.searchPlaceholder,
                trailingIcon = ComposableSingletonsOrdersScreen.searchIcon,
                singleLine = true,
            )

            // Summary of the payable and saved totals of the selected tab
            val currencyUnit = stringResource(R.string.common_currency_unit)
            // The when covers every OrderTab value with no else branch, so adding a tab value
            // makes this line fail to compile until a branch is added.
            val (totalPayable, totalDiscount) = when (state.selectedTab) {
                OrderTab.ACTIVE -> Pair(state.activeTotalPayable, state.activeTotalDiscount)
                OrderTab.PREVIOUS -> Pair(state.previousTotalPayable, state.previousTotalDiscount)
            }
            // The summary appears only when the payable total is strictly positive. A payable of
            // 0L hides both columns even if the discount is non-zero; for example, payable 0 with
            // discount 5000 shows no summary at all.
            if (totalPayable > 0L) {
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(ImisDimens.radiusLg))
                            .background(ImisColors.surfaceWhite)
                            .border(ImisDimens.borderThin, ImisColors.surfaceOutline, MaterialTheme.shapes.large)
                            .padding(ImisDimens.spacingMd),
                    ) {
                        // The two columns share the row equally through weight(1f) and center
                        // their label, divider and amount.
                        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = stringResource(R.string.orders_payments), style = MaterialTheme.typography.labelMedium)
                            HorizontalDivider(Modifier.padding(vertical = ImisDimens.spacingXs))
                            // Both amounts use the single currency unit string resolved above, so
                            // the two columns always show the same unit.
                            PriceText(
                                amount = totalPayable,
                                currency = currencyUnit,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = stringResource(R.string.orders_savings), style = MaterialTheme.typography.labelMedium)
                            HorizontalDivider(Modifier.padding(vertical = ImisDimens.spacingXs))
                            PriceText(
                                amount = totalDiscount,
                                currency = currencyUnit,
                                style = MaterialTheme.typography.bodyMedium,
                                color = ImisColors.brandGreen,
                            )
                        }
                    }
                }
            }

            // Paging content
            val pagingItems = if (state.selectedTab == OrderTab.ACTIVE) activeOrders else previousOrders

            // Branch order matters here. The full-screen loader and error view replace the list
            // only while no items are held, so a refresh that runs or fails with older items still
            // loaded keeps showing those items. The empty state is reached only when refresh is
            // neither Loading nor Error and the count is zero.
            when {
                pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0 -> {
                    LoadingBox(Modifier.fillMaxSize())
                }
                pagingItems.loadState.refresh is LoadState.Error && pagingItems.itemCount == 0 -> {
                    // The cast repeats the type check of this branch's condition. A throwable with
                    // a null message falls back to the localized load error text. The retry
                    // callback asks the paging library to retry the failed load.
                    val err = (pagingItems.loadState.refresh as LoadState.Error).error
                    ErrorView(
                        message = err.message ?: stringResource(R.string.orders_load_error),
                        onRetry = { pagingItems.retry() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                pagingItems.itemCount == 0 -> {
                    // Search wording takes priority whenever pagingSearchQuery is not blank. That
                    // field is separate from the searchQuery shown in the text field above.
                    OrdersEmptyState(
                        isSearch = state.pagingSearchQuery.isNotBlank(),
                        tab = state.selectedTab,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(ImisDimens.spacingLg),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // Keys come from order.id, so each row keeps its item state across page
                        // loads. LazyColumn rejects duplicate keys at runtime, so two orders with
                        // the same id in one stream would throw. Reading pagingItems[idx] also
                        // tells the paging library which position was accessed, which drives
                        // loading of further pages. A null entry renders nothing for that slot.
                        items(
                            count = pagingItems.itemCount,
                            key = pagingItems.itemKey { it.id },
                        ) { idx ->
                            pagingItems[idx]?.let { order ->
                                when (state.selectedTab) {
                                    // The card type follows the selected tab, not any field of the
                                    // Order. Active rows send TrackingClicked and previous rows
                                    // send OrderClicked, both carrying the order id.
                                    OrderTab.ACTIVE -> ActiveOrderCard(order = order, onClick = { onEvent(OrdersUiEvent.TrackingClicked(order.id)) })
                                    OrderTab.PREVIOUS -> PreviousOrderCard(
                                        order = order,
                                        payableText = currencyUnit,
                                        onClick = { onEvent(OrdersUiEvent.OrderClicked(order.id)) },
                                    )
                                }
                            }
                        }
                        // Loading indicator while the next page is appended
                        if (pagingItems.loadState.append is LoadState.Loading) {
                            // The footer row appears only while an append is loading; an append
                            // error adds no row here.
                            item(content = ComposableSingletonsOrdersScreen.loadingItem)
                        }
                    }
                }
            }
        }
    }
}

// ── Active Order Card ─────────────────────────────────────────────────────────
// Tracking code, address, date and time, status progress, status text and a track action.

@Composable
private fun ActiveOrderCard(
    order: Order,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each optional row is drawn only when its value is non-null and not blank, and its trailing
    // spacer goes with it, so a missing field leaves no gap. The card itself is not clickable;
    // only the bottom track row calls onClick.
    Card(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column {
            Column(Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm)) {
                // Tracking code
                if (!order.trackingCode.isNullOrBlank()) {
                    Row {
                        Text(text = stringResource(R.string.orders_tracking_code_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(
                            text = order.trackingCode,
                            color = ImisColors.brandOrange,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }
                // Address
                if (!order.addressSummary.isNullOrBlank()) {
                    Row {
                        Text(text = stringResource(R.string.orders_address_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(text = order.addressSummary, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.height(ImisDimens.spacingXs))
                }
                // Date + time
                if (!order.createdAt.isNullOrBlank()) {
                    // createdAt is split on single spaces. A value "A B" shows A as the date and B
                    // as the time. With no space, the whole value becomes the date and the time
                    // row is left out. Pieces after the second are dropped, and two spaces in a
                    // row make parts[1] empty, giving a time row with blank text.
                    val parts = order.createdAt.split(" ")
                    Row {
                        Text(text = stringResource(R.string.orders_date_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(text = if (parts.isNotEmpty()) parts[0] else order.createdAt, style = MaterialTheme.typography.bodySmall)
                    }
                    if (parts.size > 1) {
                        Spacer(Modifier.height(ImisDimens.spacingXs))
                        Row {
                            Text(text = stringResource(R.string.orders_time_prefix), style = MaterialTheme.typography.bodySmall)
                            Text(text = parts[1], style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            // The progress row is drawn only when orderStatusId is non-null. It is padded
            // spacingMd horizontally and spacingSm vertically.
            order.orderStatusId?.let { OrderStatusProgress(it, Modifier.padding(ImisDimens.spacingMd, ImisDimens.spacingSm)) }
            // The status text is skipped when the label is null or blank.
            if (!order.statusLabel.isNullOrBlank()) {
                Text(
                    text = order.statusLabel,
                    modifier = Modifier.padding(
                        start = ImisDimens.spacingMd,
                        end = ImisDimens.spacingMd,
                        bottom = ImisDimens.spacingSm,
                    ),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Track Order row
            HorizontalDivider()
            // clickable comes before padding in the chain, so the tap target spans the full card
            // width including the padded area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(ImisDimens.spacingMd, ImisDimens.spacing10),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.orders_track_action),
                    color = ImisColors.brand,
                    style = MaterialTheme.typography.bodySmall,
                )
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.padding(start = ImisDimens.spacingXxs),
                    tint = ImisColors.brand,
                )
            }
        }
    }
}

// ── Empty State ───────────────────────────────────────────────────────────────

@Composable
private fun OrdersEmptyState(
    isSearch: Boolean,
    tab: OrderTab,
    modifier: Modifier = Modifier,
) {
    // Both ids are vals assigned exactly once in every branch of the when, so each is set before
    // use. A search result always gets the search texts, whatever the tab. Otherwise ACTIVE gets
    // the active texts and any other tab gets the previous texts.
    val titleRes: Int
    val subtitleRes: Int
    when {
        isSearch -> {
            titleRes = R.string.orders_empty_search_title
            subtitleRes = R.string.orders_empty_search_subtitle
        }
        tab == OrderTab.ACTIVE -> {
            titleRes = R.string.orders_empty_active_title
            subtitleRes = R.string.orders_empty_active_subtitle
        }
        else -> {
            titleRes = R.string.orders_empty_previous_title
            subtitleRes = R.string.orders_empty_previous_subtitle
        }
    }
    // Center arrangement only centers within the height the modifier gives; the screen passes
    // fillMaxSize, so the content sits in the middle of the remaining space.
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A circular tinted badge behind the orders icon, clipped before the background is drawn
        // so the fill stays round.
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_orders),
                contentDescription = null,
                tint = ImisColors.brand,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
            )
        }
        Spacer(Modifier.height(ImisDimens.spacingMd))
        // The title is bold and centered; the subtitle below uses the muted variant color.
        Text(
            text = stringResource(titleRes),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(ImisDimens.spacingSm))
        Text(
            text = stringResource(subtitleRes),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// ── Previous Order Card ───────────────────────────────────────────────────────
// Status, tracking code, recipient, address, date and time, price and a details action.

@Composable
private fun PreviousOrderCard(
    order: Order,
    payableText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to the brand color when the status color is missing or cannot be parsed
    val statusColor = order.statusColor?.let { runCatching { ComposeColor(Color.parseColor(it)) }.getOrNull() }
        ?: ImisColors.brand
    // This card has no border, unlike the active card. Its header row is always laid out and stays
    // empty when statusLabel is null. A non-null but blank label is still drawn, because this
    // check only tests for null.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column {
            // Status label in color
            Row(
                Modifier.fillMaxWidth().padding(ImisDimens.spacingMd, ImisDimens.spacing10),
                horizontalArrangement = Arrangement.End,
            ) {
                order.statusLabel?.let {
                    Text(
                        text = it,
                        color = statusColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Dividers split the card into header, identity block, location block and footer.
            HorizontalDivider()
            Column(Modifier.padding(ImisDimens.spacingMd, ImisDimens.spacingSm)) {
                // Tracking code
                if (!order.trackingCode.isNullOrBlank()) {
                    Row {
                        Text(text = stringResource(R.string.orders_tracking_code_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(
                            text = order.trackingCode,
                            color = ImisColors.brandOrange,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }
                // Recipient
                if (!order.userName.isNullOrBlank()) {
                    // The recipient row appears only for a non-blank userName.
                    Row {
                        Text(text = stringResource(R.string.orders_recipient_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(text = order.userName, style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }
            }
            HorizontalDivider()
            Column(Modifier.padding(ImisDimens.spacingMd, ImisDimens.spacingSm)) {
                // Address
                if (!order.addressSummary.isNullOrBlank()) {
                    Row {
                        Text(text = stringResource(R.string.orders_address_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(text = order.addressSummary, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.height(ImisDimens.spacingXs))
                }
                // Date + time
                if (!order.createdAt.isNullOrBlank()) {
                    // Splits createdAt the same way as the active card: text before the first
                    // space is the date, and text after it is the time.
                    val parts = order.createdAt.split(" ")
                    Row {
                        Text(text = stringResource(R.string.orders_date_prefix), style = MaterialTheme.typography.bodySmall)
                        Text(text = if (parts.isNotEmpty()) parts[0] else order.createdAt, style = MaterialTheme.typography.bodySmall)
                    }
                    if (parts.size > 1) {
                        Spacer(Modifier.height(ImisDimens.spacingXs))
                        Row {
                            Text(text = stringResource(R.string.orders_time_prefix), style = MaterialTheme.typography.bodySmall)
                            Text(text = parts[1], style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            HorizontalDivider()
            // SpaceBetween pushes the price to the start and the details action to the end. The
            // whole row, price included, is one tap target for onClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(ImisDimens.spacingMd, ImisDimens.spacing10),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Price
                Row {
                    Text(text = stringResource(R.string.orders_price_prefix), style = MaterialTheme.typography.bodySmall)
                    // payableText carries the currency unit passed down from the screen and is
                    // paired with the order's own payable amount.
                    PriceText(amount = order.payable, currency = payableText, style = MaterialTheme.typography.bodySmall)
                }
                // More Details in green
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.orders_details_short),
                        color = ImisColors.brandGreen,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The icon and the label share the green tint so the details action reads as
                    // one control.
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.padding(start = ImisDimens.spacingXxs),
                        tint = ImisColors.brandGreen,
                    )
                }
            }
        }
    }
}
