package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.core.config.domain.ProfileMenuItem
import co.brivedex.imis.core.model.user.User
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the profile hub: the loaded user, the inline edit fields and the menu items from the
 * app config.
 */
data class ProfileUiState(
    val isLoading: Boolean = false,
    val user: User? = null,
    val errorMessage: String? = null,
    val isEditing: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val isSaving: Boolean = false,
    val isUpdatingPhoto: Boolean = false,
    val profileItems: ImmutableList<ProfileMenuItem> = persistentListOf(),
)
