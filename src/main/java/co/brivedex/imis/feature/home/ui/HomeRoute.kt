/*
 * Binds the home screen's view model to Compose. State flows down into HomeScreen as a
 * lifecycle-aware value, user events flow back through onEvent, and one-off effects from the view
 * model are turned into navigation callbacks, snackbar messages or an external view intent. Every
 * navigation callback defaults to a no-op, so a caller only wires the destinations it handles. The
 * view model is obtained from Hilt unless one is passed in.
 */
package co.brivedex.imis.feature.home.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.home.presentation.HomeUiEffect
import co.brivedex.imis.feature.home.presentation.HomeViewModel

/**
 * HomeRoute — connects HomeViewModel with UI.
 *
 * Collects UiEffect and dispatches navigation callbacks.
 * Messages are shown through [LocalImisSnackbar]:
 *     - [HomeUiEffect.ShowError] and [HomeUiEffect.ShowMessage] → LocalImisSnackbar
 *     - [HomeUiEffect.NavigateToLogin] → LocalImisSnackbar
 *     - URL/navigation effects → no snackbar needed
 */
@Composable
fun HomeRoute(
    onNavigateToProduct: (productId: Int) -> Unit = {},
    onNavigateToMarket: (vendorId: Int) -> Unit = {},
    onNavigateToBlogPost: (postId: Int) -> Unit = {},
    onNavigateToProductList: (
        categoryId: Int?,
        brandId: Int?,
        query: String?,
        title: String?,
    ) -> Unit = { _, _, _, _ -> },
    onNavigateToMarketList: () -> Unit = {},
    onNavigateToCategories: () -> Unit = {},
    onNavigateToMarketsLocation: () -> Unit = {},
    onNavigateToSearch: () -> Unit = {},
    onNavigateToBrands: () -> Unit = {},
    onNavigateToBlogList: (title: String, parentRelatedId: Int?) -> Unit = { _, _ -> },
    onNavigateToCart: () -> Unit = {},
    onNavigateToNotifications: () -> Unit = {},
    onNavigateToOrders: () -> Unit = {},
    onNavigateToWallet: () -> Unit = {},
    onNavigateToAddresses: () -> Unit = {},
    onNavigateToFavorites: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    onNavigateToEditProfile: () -> Unit = {},
    onNavigateToIntroduce: () -> Unit = {},
    onNavigateToRules: () -> Unit = {},
    onNavigateToAbout: () -> Unit = {},
    onNavigateToContactUs: () -> Unit = {},
    onNavigateToSurvey: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    model: HomeViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, which is the default for
    // collectAsStateWithLifecycle. Each new emission recomposes with the latest snapshot.
    val state by model.state.collectAsStateWithLifecycle()
    // Both values are read during composition so that the non-composable effect handler below can
    // use them for getString, startActivity and snackbar calls.
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Payload fields are forwarded unchanged, with two exceptions. A market effect's marketId is
    // passed as the vendorId argument. For a blog list, a null title becomes "" through orEmpty
    // and categoryId becomes parentRelatedId, so title=null, categoryId=7 calls
    // onNavigateToBlogList("", 7). ShowError passes its raw string to showLong, while ShowMessage
    // resolves a string resource and uses the shorter show.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is HomeUiEffect.NavigateToProduct -> onNavigateToProduct(effect.productId)
            is HomeUiEffect.NavigateToMarket -> onNavigateToMarket(effect.marketId)
            is HomeUiEffect.NavigateToBlogPost -> onNavigateToBlogPost(effect.postId)
            is HomeUiEffect.NavigateToProductList -> onNavigateToProductList(
                effect.categoryId,
                effect.brandId,
                effect.query,
                effect.title
            )

            // Effects without a payload are matched by value instead of with is.
            HomeUiEffect.NavigateToMarketList -> onNavigateToMarketList()
            HomeUiEffect.NavigateToCategories -> onNavigateToCategories()
            HomeUiEffect.NavigateToMarketsLocation -> onNavigateToMarketsLocation()
            HomeUiEffect.NavigateToSearch -> onNavigateToSearch()
            HomeUiEffect.NavigateToBrands -> onNavigateToBrands()
            is HomeUiEffect.NavigateToBlogList -> onNavigateToBlogList(
                effect.title.orEmpty(),
                effect.categoryId
            )

            HomeUiEffect.NavigateToCart -> onNavigateToCart()
            HomeUiEffect.NavigateToNotifications -> onNavigateToNotifications()
            HomeUiEffect.NavigateToOrders -> onNavigateToOrders()
            HomeUiEffect.NavigateToWallet -> onNavigateToWallet()
            HomeUiEffect.NavigateToAddresses -> onNavigateToAddresses()
            HomeUiEffect.NavigateToFavorites -> onNavigateToFavorites()
            HomeUiEffect.NavigateToSupport -> onNavigateToSupport()
            HomeUiEffect.NavigateToEditProfile -> onNavigateToEditProfile()
            HomeUiEffect.NavigateToIntroduce -> onNavigateToIntroduce()
            HomeUiEffect.NavigateToRules -> onNavigateToRules()
            HomeUiEffect.NavigateToAbout -> onNavigateToAbout()
            HomeUiEffect.NavigateToContactUs -> onNavigateToContactUs()
            HomeUiEffect.NavigateToSurvey -> onNavigateToSurvey()

            // The login-required message is shown before the login callback runs, in that order.
            HomeUiEffect.NavigateToLogin -> {
                snackbar.show(context.getString(R.string.auth_login_required))
                onNavigateToLogin()
            }

            is HomeUiEffect.OpenUrl -> runCatching {
                // runCatching discards any exception thrown here, such as
                // ActivityNotFoundException when no installed app handles the URI. A failed launch
                // produces no snackbar or other feedback.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            }

            is HomeUiEffect.ShowError -> snackbar.showLong(effect.message)
            is HomeUiEffect.ShowMessage -> snackbar.show(context.getString(effect.messageResId))
        }
    }

    HomeNotificationPermissionEffect()

    // HomeScreen reports user actions to onEvent. The view model answers either with a new state,
    // which is collected above, or with an effect handled by the collector above.
    HomeScreen(state = state, onEvent = model::onEvent)
}
