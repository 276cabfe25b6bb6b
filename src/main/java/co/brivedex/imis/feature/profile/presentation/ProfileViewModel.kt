/*
 * Holds the profile screen's state and turns screen events into calls on the profile, photo and
 * logout use cases. Each state change goes through _state.update, which produces a new
 * ProfileUiState copy that the screen reads through state. One-off actions such as navigation,
 * success notices and error texts are sent to a buffered channel that is exposed as effect.
 * onEvent is the single entry point, and each network action runs in viewModelScope and clears its
 * own busy flag on both success and failure. On creation the view model starts observing app
 * config for the profile items and triggers the first profile load.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ProfileViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val updatePhotoUseCase: UpdatePhotoUseCase,
    private val logoutUseCase: LogoutUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    /**
     * A buffered channel holds effects sent while nothing is collecting, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val _effect = Channel<ProfileUiEffect>(Channel.BUFFERED)
    val effect: Flow<ProfileUiEffect> = _effect.receiveAsFlow()

    init {
        // Each config emission replaces profileItems, and a null config gives an empty list; the
        // collection stops when viewModelScope is cancelled.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update { it.copy(profileItems = (config?.profileItems ?: emptyList()).toImmutableList()) }
            }
            .launchIn(viewModelScope)
        // Initial profile load.
        onEvent(ProfileUiEvent.Load)
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // A stale error is cleared before the request, so the screen does not show it beside
            // the spinner.
            _state.update { it.copy(isLoading = true, errorMessage = null) }
            when (val result = getProfileUseCase()) {
                is AppResult.Success -> _state.update { it.copy(isLoading = false, user = result.data) }
                // A 401 means nobody is signed in: the guest sees the login prompt, not an error.
                is AppResult.Failure -> _state.update {
                    // The error counts as a guest case only for a Network error of type
                    // Unauthorized, and every other failure keeps its message. On failure the
                    // previously loaded user is left in state.
                    val guest = (result.error as? AppError.Network)?.type == NetworkErrorType.Unauthorized
                    it.copy(isLoading = false, errorMessage = result.error.message.takeUnless { guest })
                }
            }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // Navigate away only after the logout use case has finished.
            logoutUseCase()
            _effect.send(ProfileUiEffect.NavigateToLogin)
        }
    }

    private fun saveProfile() {
        // The form values are read before launch, so edits made after Save is dispatched do not
        // change the request.
        val snapshot = _state.value
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true, errorMessage = null) }
            // A blank email is sent as null.
            when (
                val result =
                    updateProfileUseCase(
                        firstName = snapshot.firstName,
                        lastName = snapshot.lastName,
                        email = snapshot.email.takeIf { it.isNotBlank() },
                    )
            ) {
                is AppResult.Success -> {
                    // Edit mode closes only on success; on failure isEditing stays true, so the
                    // form keeps what the user typed.
                    _state.update { it.copy(isSaving = false, isEditing = false, user = result.data) }
                    _effect.send(ProfileUiEffect.ShowSaveSuccess)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isSaving = false, errorMessage = result.error.message) }
                    _effect.send(ProfileUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    private fun updatePhoto(photo: ProfileUiEvent.UpdatePhoto) {
        viewModelScope.launch {
            _state.update { it.copy(isUpdatingPhoto = true, errorMessage = null) }
            when (val result = updatePhotoUseCase(photo.photoPart)) {
                is AppResult.Success -> {
                    // A returned value of " " becomes null, so a user whose imageUrl was "a.png"
                    // keeps "a.png".
                    val imageUrl = result.data.ifBlank { null }
                    // Merge the returned image URL into the cached user;
                    // a blank URL keeps the previous one.
                    _state.update {
                        it.copy(
                            isUpdatingPhoto = false,
                            user = it.user?.copy(imageUrl = imageUrl ?: it.user.imageUrl),
                        )
                    }
                    _effect.send(ProfileUiEffect.PhotoUpdated)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isUpdatingPhoto = false, errorMessage = result.error.message) }
                    _effect.send(ProfileUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    fun onEvent(event: ProfileUiEvent) {
        when (event) {
            ProfileUiEvent.Load -> loadProfile()
            // Entering edit mode overwrites the form fields with the current user's values, or
            // with empty strings when user is null. Leaving edit mode keeps the typed text in
            // state, and it is replaced the next time edit mode is entered.
            ProfileUiEvent.ToggleEdit -> _state.update {
                if (it.isEditing) {
                    it.copy(isEditing = false)
                } else {
                    it.copy(
                        isEditing = true,
                        firstName = it.user?.firstName.orEmpty(),
                        lastName = it.user?.lastName.orEmpty(),
                        email = it.user?.email.orEmpty(),
                    )
                }
            }
            is ProfileUiEvent.FirstNameChanged -> _state.update { it.copy(firstName = event.value) }
            is ProfileUiEvent.LastNameChanged -> _state.update { it.copy(lastName = event.value) }
            is ProfileUiEvent.EmailChanged -> _state.update { it.copy(email = event.value) }
            ProfileUiEvent.Save -> saveProfile()
            is ProfileUiEvent.UpdatePhoto -> updatePhoto(event)
            ProfileUiEvent.Logout -> logout()
            // Sends the same navigation effect as Logout but skips the logout use case; launch is
            // needed because send suspends.
            ProfileUiEvent.Login -> viewModelScope.launch { _effect.send(ProfileUiEffect.NavigateToLogin) }
            // Only the banner text is cleared, and busy flags and effects already sent are left as
            // they are.
            ProfileUiEvent.DismissError -> _state.update { it.copy(errorMessage = null) }
        }
    }
}
