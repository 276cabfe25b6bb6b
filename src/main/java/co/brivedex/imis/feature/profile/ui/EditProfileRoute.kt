/*
 * Connects the edit-profile screen to its Hilt view model. It collects state for rendering, asks
 * the model to load once on entry, and turns one-off effects into snackbars and back navigation.
 * Screen events go straight to viewModel.onEvent.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEffect
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel

@Composable
fun EditProfileRoute(
    onNavigateBack: () -> Unit,
    viewModel: EditProfileViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    // Keyed on Unit, so the load is sent once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(EditProfileUiEvent.Load) }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            // Shows the saved message before leaving, while an error instead keeps the user on the
            // screen with a longer snackbar.
            EditProfileUiEffect.SaveSuccess -> {
                snackbar.show(context.getString(R.string.edit_profile_saved))
                onNavigateBack()
            }
            EditProfileUiEffect.NavigateBack -> onNavigateBack()
            is EditProfileUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }
    EditProfileScreen(state, viewModel::onEvent, onNavigateBack)
}
