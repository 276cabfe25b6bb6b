/*
 * Renders the wallet screen: a balance card, a paged transaction history and a top-up button
 * pinned over the bottom of the list, plus a charge sheet and a bank picker sheet. The screen
 * keeps no state of its own. It reads everything from WalletUiState and the LazyPagingItems, and
 * reports every user action as a WalletUiEvent through onEvent. The sheets appear only when their
 * state flags are set, so opening or closing them is a round trip through the event handler. Banks
 * are converted to ImisBankOption for the shared picker components and mapped back to WalletBank
 * by uniqueCode when one is picked.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisBankOption
import co.brivedex.imis.core.ui.component.ImisBankPickerGrid
import co.brivedex.imis.core.ui.component.ImisBankPickerSheet
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import co.brivedex.imis.feature.wallet.presentation.WalletUiEvent
import co.brivedex.imis.feature.wallet.presentation.WalletUiState

/**
 * Stateless entry point. Its layout depends on two sources: state.isLoading and the sheet flags
 * come from the caller's state, while the history section follows the paging load states of
 * transactions. Retry in the history section is handled locally by calling transactions.refresh()
 * rather than by sending an event.
 */
@Composable
fun WalletScreen(
    state: WalletUiState,
    transactions: LazyPagingItems<WalletTransaction>,
    onEvent: (WalletUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        // The Box lets the top-up button be aligned to the bottom and drawn over the list. The
        // large bottom content padding of the LazyColumn lets the last rows scroll up above that
        // button.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                ImisTopAppBar(
                    title = WalletScreenSingletons.walletTitleTextLambda,
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack, content = WalletScreenSingletons.backButtonIconLambda)
                    },
                )
                // The full-screen loader is used only while nothing has been paged in yet. For
                // example, with isLoading true and itemCount 20, the list stays visible instead of
                // being replaced by the spinner.
                if (state.isLoading && transactions.itemCount == 0) {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = ImisDimens.spacingLg,
                            top = ImisDimens.spacingMd,
                            end = ImisDimens.spacingLg,
                            bottom = ImisDimens.size88,
                        ),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // The balance card and the history title are always the first two list
                        // items, whatever the paging state, so the error, loading and empty states
                        // appear below them.
                        item {
                            WalletBalanceCard(balance = state.balance)
                        }
                        item(content = WalletScreenSingletons.historyTitleItemLambda)
                        // Branch order matters. A refresh error is checked first, so it replaces
                        // the rows even if earlier pages were loaded. A refresh that is loading
                        // while items already exist falls through to the else branch, so the
                        // existing rows stay on screen during the reload.
                        when {
                            transactions.loadState.refresh is LoadState.Error -> item {
                                // The branch condition has just checked that refresh is a
                                // LoadState.Error. The property is read again and cast here to
                                // reach the error.
                                val refresh = transactions.loadState.refresh as LoadState.Error
                                // When the exception carries no message, the localized load-error
                                // string is shown instead. Retry restarts paging through
                                // transactions.refresh().
                                ErrorView(
                                    message = refresh.error.message ?: stringResource(R.string.wallet_load_error),
                                    onRetry = { transactions.refresh() },
                                )
                            }
                            // A spinner item is shown only for an initial refresh with nothing
                            // loaded. Once any items exist, this branch no longer matches.
                            transactions.loadState.refresh is LoadState.Loading && transactions.itemCount == 0 -> {
                                item(content = WalletScreenSingletons.loadingBoxItemLambda)
                            }
                            else -> {
                                // The empty view appears only when refresh is neither an error nor
                                // a first load, and zero items came back.
                                if (transactions.itemCount == 0) {
                                    item(content = WalletScreenSingletons.emptyTransactionsItemLambda)
                                } else {
                                    // Keys come from each transaction's id, which keeps row
                                    // identity stable as pages arrive. LazyColumn requires keys to
                                    // be unique, so two transactions with the same id would fail
                                    // here. A null entry, such as a not-yet-loaded placeholder,
                                    // renders nothing for that index.
                                    items(
                                        count = transactions.itemCount,
                                        key = transactions.itemKey { it.id },
                                    ) { index ->
                                        transactions[index]?.let { tx ->
                                            TransactionRow(transaction = tx)
                                        }
                                    }
                                    // While the next page is loading, a full-width spinner is
                                    // appended after the last row. Other append states add no
                                    // footer.
                                    val append = transactions.loadState.append
                                    if (append is LoadState.Loading) {
                                        item(content = WalletScreenSingletons.fullWidthLoadingItemLambda)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The button only sends ShowChargeSheet. The charge sheet is drawn once the caller's
            // state sets showChargeSheet to true.
            PrimaryButton(
                text = stringResource(R.string.wallet_topup_action),
                onClick = { onEvent(WalletUiEvent.ShowChargeSheet) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .imisBottomSystemBarPadding()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingLg),
            )
        }
    }

    // Every field and callback is forwarded straight from state or to onEvent. The sheet itself
    // holds no values, so the typed amount survives only as far as the caller stores
    // ChargeAmountChanged in state.chargeAmount.
    if (state.showChargeSheet) {
        WalletChargeSheet(
            amountText = state.chargeAmount,
            banks = state.banks,
            selectedBank = state.selectedBank,
            isCharging = state.isCharging,
            isLoadingBanks = state.isLoadingBanks,
            canCharge = state.canCharge,
            error = state.error,
            onAmountChange = { onEvent(WalletUiEvent.ChargeAmountChanged(it)) },
            onBankSelected = { onEvent(WalletUiEvent.BankSelected(it)) },
            onDismiss = { onEvent(WalletUiEvent.DismissChargeSheet) },
            onCharge = { onEvent(WalletUiEvent.ChargeWallet) },
        )
    }

    // If no bank in state.banks has the picked uniqueCode, for example after the list changed, no
    // BankSelected event is sent. If several banks share a code, the first match wins.
    if (state.showBankSheet) {
        ImisBankPickerSheet(
            banks = state.banks.map { it.toBankOption() },
            selected = state.selectedBank?.toBankOption(),
            onBankSelected = { option ->
                // Resolve the picked option back to its bank by unique code.
                state.banks.firstOrNull { it.uniqueCode == option.uniqueCode }
                    ?.let { onEvent(WalletUiEvent.BankSelected(it)) }
            },
            onDismiss = { onEvent(WalletUiEvent.DismissBankSheet) },
        )
    }
}

/**
 * Shows the balance, a Long amount, through PriceText with the shared currency-unit string. Any
 * formatting of the number is left to PriceText.
 */
@Composable
private fun WalletBalanceCard(
    balance: Long,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingXl),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(ImisDimens.size52)
                    .border(ImisDimens.strokeThin, ImisColors.brandGreen, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_wallet),
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.spacing26),
                    tint = ImisColors.brandGreen,
                )
            }
            Spacer(modifier = Modifier.width(ImisDimens.spacingLg))
            Column {
                Text(
                    text = stringResource(R.string.wallet_current_balance),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                PriceText(
                    amount = balance,
                    currency = stringResource(R.string.common_currency_unit),
                    style = MaterialTheme.typography.titleLarge,
                    color = ImisColors.brandGreen,
                )
            }
        }
    }
}

/**
 * A controlled form. amountText is raw text from state, and canCharge is decided by the caller, so
 * this composable does no validation. While isCharging is true, the amount field and the cancel
 * button are disabled. The submit button needs both canCharge and not isCharging.
 */
@Composable
private fun WalletChargeSheet(
    amountText: String,
    banks: List<WalletBank>,
    selectedBank: WalletBank?,
    isCharging: Boolean,
    isLoadingBanks: Boolean,
    canCharge: Boolean,
    error: String?,
    onAmountChange: (String) -> Unit,
    onBankSelected: (WalletBank) -> Unit,
    onDismiss: () -> Unit,
    onCharge: () -> Unit,
) {
    ImisBottomSheet(
        title = stringResource(R.string.wallet_topup_title),
        onDismiss = onDismiss,
        content = {
            Text(
                text = stringResource(R.string.wallet_topup_description),
                style = MaterialTheme.typography.bodyMedium,
                color = ImisColors.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            OutlinedTextField(
                value = amountText,
                onValueChange = onAmountChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isCharging,
                label = WalletScreenSingletons.topupAmountLabelLambda,
                suffix = WalletScreenSingletons.currencyUnitTextLambda,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )

            if (isLoadingBanks) {
                // While banks are loading, a spinner takes the place of the bank grid.
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                LoadingBox(modifier = Modifier.fillMaxWidth())
            } else if (banks.size > 1) {
                // The picker title and grid are shown only when there are at least two banks. With
                // zero or one bank, no choice is offered here.
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                Text(
                    text = stringResource(R.string.payment_gateway_pick_title),
                    style = MaterialTheme.typography.titleSmall,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                // Uses the same uniqueCode round trip as the standalone picker sheet. A pick that
                // matches no bank in banks is ignored.
                ImisBankPickerGrid(
                    banks = banks.map { it.toBankOption() },
                    selected = selectedBank?.toBankOption(),
                    onBankSelected = { option ->
                        // Resolve the picked option back to its bank by unique code.
                        banks.firstOrNull { it.uniqueCode == option.uniqueCode }
                            ?.let { onBankSelected(it) }
                    },
                )
            }

            if (error != null) {
                // Shows the error string from state as given, below the form and above the
                // charging spinner.
                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                Text(
                    text = error,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.stateError,
                )
            }
            if (isCharging) {
                // The progress indicator is added below the form instead of replacing it, so the
                // entered amount stays visible while the charge runs.
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                LoadingBox(modifier = Modifier.fillMaxWidth())
            }
        },
        actions = {
            TextButton(
                onClick = onDismiss,
                enabled = !isCharging,
                content = WalletScreenSingletons.cancelButtonTextLambda,
            )
            TextButton(
                onClick = onCharge,
                enabled = canCharge && !isCharging,
                content = WalletScreenSingletons.topupSubmitButtonLambda,
            )
        },
    )
}

/**
 * Copies only uniqueCode, title and logo. uniqueCode is the sole link back to the WalletBank, so
 * both pickers depend on it identifying a bank.
 */
private fun WalletBank.toBankOption(): ImisBankOption = ImisBankOption(
    uniqueCode = uniqueCode,
    title = title,
    logo = logo,
)

@Composable
private fun TransactionRow(
    transaction: WalletTransaction,
    modifier: Modifier = Modifier,
) {
    // Zero counts as positive. For example, an amount of -5000 gets the brandAmazing colour and
    // "↓", while PriceText receives 5000, so the sign is shown only by colour and arrow.
    val isPositive = transaction.amount >= 0
    val amountColor = if (isPositive) ImisColors.brandGreen else ImisColors.brandAmazing
    val arrow = if (isPositive) "↑" else "↓"

    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = ImisDimens.spacing10),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f).padding(end = ImisDimens.spacingSm)) {
            PriceText(
                amount = Math.abs(transaction.amount),
                currency = stringResource(R.string.common_currency_unit),
                style = MaterialTheme.typography.bodyMedium,
                color = amountColor,
            )
            // A null or blank description adds no line. A non-blank one is limited to a single
            // line.
            transaction.description?.takeIf { it.isNotBlank() }?.let { desc ->
                Text(
                    text = desc,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                    maxLines = 1,
                )
            }
            // createdAt is shown exactly as it arrives, with no date parsing or formatting.
            transaction.createdAt?.takeIf { it.isNotBlank() }?.let { date ->
                Text(
                    text = date,
                    style = MaterialTheme.typography.labelSmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = arrow,
                style = MaterialTheme.typography.titleMedium,
                color = amountColor,
                fontWeight = FontWeight.Bold,
            )
            // When typeLabel is null, the raw type value is shown instead.
            Text(
                text = transaction.typeLabel ?: transaction.type,
                style = MaterialTheme.typography.labelSmall,
                color = ImisColors.onSurfaceVariant,
            )
        }
    }
    // The divider is emitted after the Row inside the same item, so each transaction item carries
    // its own separator.
    HorizontalDivider()
}

/**
 * Centered empty-history view with a circular icon badge, a bold title and a subtitle. It takes no
 * data and only uses the passed modifier on its outer Column.
 */
@Composable
internal fun WalletEmptyTransactions(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing3xl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            // The resource class is written fully qualified here. It is the same designsystem R
            // that the imports already bring in.
            Icon(
                painter = painterResource(co.brivedex.imis.core.designsystem.R.drawable.ic_wallet),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.wallet_empty_title),
            style = MaterialTheme.typography.bodyLarge,
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
        Text(
            text = stringResource(R.string.wallet_empty_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}
