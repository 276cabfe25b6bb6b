/*
 * Connects the wallet screen to its view model. It observes screen state with lifecycle awareness,
 * collects the paged transactions, and asks for a load once when the route enters composition. It
 * turns one-off effects into a long snackbar message or an opened payment URL, and screen events
 * go straight back to viewModel.onEvent.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.wallet.presentation.WalletUiEffect
import co.brivedex.imis.feature.wallet.presentation.WalletUiEvent
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel

@Composable
fun WalletRoute(
    onNavigateBack: () -> Unit,
    viewModel: WalletViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val transactions = viewModel.transactions.collectAsLazyPagingItems()
    val snackbar = LocalImisSnackbar.current
    val uriHandler = LocalUriHandler.current
    // Because the key is Unit, recomposition does not send Load again, but leaving composition and
    // coming back does send it again.
    LaunchedEffect(Unit) {
        viewModel.onEvent(WalletUiEvent.Load)
    }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is WalletUiEffect.ShowError -> snackbar.showLong(effect.message)
            is WalletUiEffect.OpenPaymentUrl -> uriHandler.openUri(effect.url)
        }
    }
    WalletScreen(
        state = state,
        transactions = transactions,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
