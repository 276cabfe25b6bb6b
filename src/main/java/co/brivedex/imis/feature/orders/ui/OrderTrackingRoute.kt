/*
 * Shows a tracking screen for one order. The route asks the view model to load the order for
 * `orderId` and renders a loading box, an error view or the tracking content, depending on the
 * collected state. One-off error effects from the view model are shown as a long snackbar. The
 * content can draw a static map, and shows a status card with an optional countdown and a
 * four-step progress row driven by `orderStatusId`. Tapping the card or its details button sends
 * the order id to `onNavigateToOrderDetail`.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Send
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.core.ui.component.BelrotroStaticMap
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEffect
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel
import kotlinx.coroutines.delay
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.max

@Composable
fun OrderTrackingRoute(
    orderId: Int,
    belrotroApiKey: String,
    onNavigateToOrderDetail: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state and resume when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current

    // Keyed on `orderId`, so the load runs again whenever the route is recomposed with a different
    // id, not on every recomposition.
    LaunchedEffect(orderId) { viewModel.load(orderId) }
    // Effects are one-shot events, kept apart from `state`, so an error message is shown once as a
    // snackbar and is not replayed from persisted state.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is OrderDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = ComposableSingletonsOrderTrackingRoute.trackingTitle,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsOrderTrackingRoute.backIcon)
                },
            )
            // The branches are checked in order, so loading wins over everything. If none matches
            // (not loading, no error, no order), nothing appears below the top bar.
            when {
                state.isLoading -> LoadingBox(Modifier.fillMaxSize())
                // The full-screen error appears only when there is no order to show. An error that
                // arrives while an order is already loaded leaves the content in place. Retry
                // calls the same `load` as the initial effect.
                state.error != null && state.order == null -> ErrorView(state.error!!, onRetry = { viewModel.load(orderId) }, modifier = Modifier.fillMaxSize())
                state.order != null -> {
                    val order = state.order!!
                    OrderTrackingContent(
                        order = order,
                        belrotroApiKey = belrotroApiKey,
                        onOrderClick = { onNavigateToOrderDetail(state.order!!.id) },
                    )
                }
            }
        }
    }
}

@Composable
private fun OrderTrackingContent(
    order: Order,
    belrotroApiKey: String,
    onOrderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null automatic-change time becomes 0, which turns off both the countdown effect and the
    // countdown text below.
    val autoMs = order.automaticChangeStatusTimeMs ?: 0L
    // Remembered per `order.id`, so switching to another order starts a fresh countdown from that
    // order's `autoMs`.
    var remainingMs by remember(order.id) { mutableLongStateOf(autoMs) }
    if (autoMs > 0L) {
        // Countdown until the order status changes automatically, updated once per second.
        LaunchedEffect(order.id) {
            // The remaining time is worked out from elapsed wall-clock time since the effect
            // started, not by subtracting 1000 each tick. Late `delay` wake-ups therefore don't
            // build up error. The count starts when this effect launches.
            val startTime = System.currentTimeMillis()
            while (remainingMs > 0) {
                delay(1000L)
                // For example, with `autoMs` = 5000 and 1003 ms elapsed, `remainingMs` becomes
                // 3997. `max` clamps overshoot to 0, which ends the loop.
                remainingMs = max(0L, autoMs - (System.currentTimeMillis() - startTime))
            }
        }
    }
    Column(modifier = modifier.fillMaxSize()) {
        // The map is drawn only when the composition-local flag is on and the market has both
        // coordinates. Without them the screen shows just the card.
        if (LocalBelrotroEnabled.current && order.marketLat != null && order.marketLng != null) {
            // Centres the map between market and delivery address when the address is known,
            // otherwise on the market. For example, market lat 10.0 and address lat 20.0 give
            // 15.0. Latitude and longitude fall back independently.
            val lat = if (order.addressLat != null) (order.marketLat + order.addressLat) / 2 else order.marketLat
            val lng = if (order.addressLng != null) (order.marketLng + order.addressLng) / 2 else order.marketLng
            BelrotroStaticMap(
                latitude = lat,
                longitude = lng,
                belrotroApiKey = belrotroApiKey,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                height = ImisDimens.size260,
                zoom = 12,
            )
        }
        Card(
            onClick = onOrderClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
            border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
        ) {
            Column(modifier = Modifier.padding(ImisDimens.spacingLg)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The status text falls back from the label, to the raw status, to a default
                    // string resource.
                    Text(
                        text = order.statusLabel ?: order.status ?: stringResource(R.string.orders_default_status),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(onClick = onOrderClick, content = ComposableSingletonsOrderTrackingRoute.detailsButtonContent)
                }
                if (autoMs > 0L) {
                    // Whole seconds are taken first, then split into hours, minutes and seconds.
                    // For example, 3,725,400 ms gives 3725 s, so h = 1, m = 125 / 60 = 2, s = 5,
                    // shown as "01:02:05". Hours are not capped at 24.
                    val totalSec = remainingMs / 1000
                    val h = totalSec / 3600
                    val m = (totalSec % 3600) / 60
                    val s = totalSec % 60
                    // Below one second but above zero, the text reads "00:00:00". Only exactly 0
                    // switches to the ended message.
                    val timeStr = if (remainingMs > 0) {
                        String.format("%02d:%02d:%02d", h, m, s)
                    } else {
                        stringResource(R.string.order_tracking_ended)
                    }
                    Text(
                        text = timeStr,
                        modifier = Modifier.padding(vertical = ImisDimens.spacingXs),
                        color = ImisColors.brandOrange,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                // A missing status id is treated as 1, so the first step always shows as reached.
                val statusId = order.orderStatusId ?: 1
                TrackingSteps(orderStatus = statusId)
            }
        }
    }
}

@Composable
private fun TrackingSteps(orderStatus: Int, modifier: Modifier = Modifier) {
    // Step ids 1–4 are compared directly against `orderStatus`, so the list order and these ids
    // must match the order the backend's status ids progress in.
    val steps = listOf(
        TrackingStep(1, stringResource(R.string.order_step_registered), Icons.Default.Check),
        TrackingStep(2, stringResource(R.string.order_step_confirmed), Icons.Default.Done),
        TrackingStep(3, stringResource(R.string.order_step_shipping), Icons.Default.Send),
        TrackingStep(4, stringResource(R.string.order_step_delivered), Icons.Default.Home),
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        steps.forEachIndexed { index, step ->
            val isReached = step.id <= orderStatus
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .size(ImisDimens.spacing40)
                        .clip(CircleShape)
                        .background(if (isReached) ImisColors.brand else ImisColors.surfaceOutline.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        step.icon,
                        contentDescription = step.label,
                        modifier = Modifier.size(ImisDimens.spacingXl),
                        tint = if (isReached) ImisColors.surfaceWhite else ImisColors.surfaceOutline,
                    )
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                Text(
                    step.label,
                    color = if (isReached) ImisColors.brand else ImisColors.surfaceOutline,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Dividers go only between steps, so four steps get three dividers.
            if (index < steps.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier
                        .width(ImisDimens.spacing2xl)
                        .padding(bottom = ImisDimens.spacingXl),
                    thickness = ImisDimens.spacingXxs,
                    color = if (orderStatus > step.id) ImisColors.brand else ImisColors.surfaceOutline.copy(alpha = 0.3f),
                )
            }
        }
    }
}
