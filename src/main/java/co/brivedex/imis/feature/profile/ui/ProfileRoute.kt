/*
 * Connects ProfileViewModel to ProfileScreen. State is collected with lifecycle awareness, a Load
 * event is sent on entering composition, and one-shot effects become either login navigation or
 * snackbar messages. The screen receives the state, the view model's onEvent and the other
 * navigation callbacks as given.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.profile.presentation.ProfileUiEffect
import co.brivedex.imis.feature.profile.presentation.ProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel

/**
 * Callbacks without defaults must be supplied by the caller, and the rest default to empty
 * lambdas. hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, such as a
 * navigation back stack entry.
 */
@Composable
fun ProfileRoute(
    onNavigateToLogin: () -> Unit,
    onNavigateToEditProfile: () -> Unit = {},
    onNavigateToAddresses: () -> Unit,
    onNavigateToWallet: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToFavorites: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToContact: () -> Unit = {},
    onNavigateToTerms: () -> Unit = {},
    onNavigateToPrivacy: () -> Unit = {},
    onNavigateToHelp: () -> Unit = {},
    onNavigateToAbout: () -> Unit = {},
    onNavigateToSettings: () -> Unit = {},
    onNavigateToIntroduce: () -> Unit = {},
    onNavigateToBlog: () -> Unit = {},
    onNavigateToSurvey: () -> Unit = {},
    viewModel: ProfileViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the state is not updated in the
    // background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current

    // The constant key keeps Load from running again on recomposition; it runs again only if the
    // route leaves composition and re-enters it.
    LaunchedEffect(Unit) {
        viewModel.onEvent(ProfileUiEvent.Load)
    }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            // onNavigateToLogin is reached only through this effect and is not passed to
            // ProfileScreen.
            ProfileUiEffect.NavigateToLogin ->
                onNavigateToLogin()

            is ProfileUiEffect.ShowError ->
                snackbar.showLong(effect.message)

            // Save and photo confirmations send fixed text through show, while errors pass the
            // effect's own message to showLong.
            ProfileUiEffect.ShowSaveSuccess ->
                snackbar.show("تغییرات ذخیره شد")

            ProfileUiEffect.PhotoUpdated ->
                snackbar.show("تصویر پروفایل بروزرسانی شد")
        }
    }

    ProfileScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateToEditProfile = onNavigateToEditProfile,
        onNavigateToAddresses = onNavigateToAddresses,
        onNavigateToWallet = onNavigateToWallet,
        onNavigateToOrders = onNavigateToOrders,
        onNavigateToFavorites = onNavigateToFavorites,
        onNavigateToNotifications = onNavigateToNotifications,
        onNavigateToSupport = onNavigateToSupport,
        onNavigateToContact = onNavigateToContact,
        onNavigateToTerms = onNavigateToTerms,
        onNavigateToPrivacy = onNavigateToPrivacy,
        onNavigateToHelp = onNavigateToHelp,
        onNavigateToAbout = onNavigateToAbout,
        onNavigateToSettings = onNavigateToSettings,
        onNavigateToIntroduce = onNavigateToIntroduce,
        onNavigateToBlog = onNavigateToBlog,
        onNavigateToSurvey = onNavigateToSurvey,
    )
}
