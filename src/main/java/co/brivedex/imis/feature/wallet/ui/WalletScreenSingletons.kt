/*
 * Keeps fixed composable slot contents for the wallet screens in one object, so each lambda is
 * built once when the object initializes and every caller gets the same instance rather than a new
 * lambda per composition. Plain () -> Unit values fill simple slots such as labels, titles and
 * icons. LazyItemScope values are passed as item content in a lazy list, and RowScope values as
 * button content.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

internal object WalletScreenSingletons {
    val currencyUnitTextLambda: @Composable () -> Unit = { Text(stringResource(R.string.common_currency_unit)) }
    val walletTitleTextLambda: @Composable () -> Unit = { Text(stringResource(R.string.wallet_title)) }
    val backButtonIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }
    val topupAmountLabelLambda: @Composable () -> Unit = { Text(stringResource(R.string.wallet_topup_amount_label)) }
    /**
     * Header item for the transaction history list; the spacingXs top padding separates it from
     * the item before it.
     */
    val historyTitleItemLambda: @Composable LazyItemScope.() -> Unit = {
        val dimens = ImisDimens
        Text(
            text = stringResource(R.string.wallet_history),
            modifier = Modifier.padding(top = dimens.spacingXs),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
    /**
     * Two loading variants: this one passes no modifier, while the next one fills the full item
     * width with fillMaxWidth(1f).
     */
    val loadingBoxItemLambda: @Composable LazyItemScope.() -> Unit = { LoadingBox() }
    val fullWidthLoadingItemLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingBox(modifier = Modifier.fillMaxWidth(1f))
    }
    val emptyTransactionsItemLambda: @Composable LazyItemScope.() -> Unit = { WalletEmptyTransactions() }
    /**
     * Both RowScope lambdas only render text. The cancel label is muted with onSurfaceVariant and
     * reuses the cart removal cancel string, while the submit label below uses the brand color in
     * SemiBold.
     */
    val cancelButtonTextLambda: @Composable RowScope.() -> Unit = {
        val colors = ImisColors
        Text(text = stringResource(R.string.cart_remove_confirm_cancel), color = colors.onSurfaceVariant)
    }
    val topupSubmitButtonLambda: @Composable RowScope.() -> Unit = {
        val colors = ImisColors
        Text(text = stringResource(R.string.wallet_topup_submit), color = colors.brand, fontWeight = FontWeight.SemiBold)
    }
}
