package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * What [DefaultImisSnackbarController] hands to the host: the message and how long it stays.
 * App snackbars carry no action and no dismiss button.
 */
data class ImisSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {

    override val actionLabel: String? get() = null

    override val withDismissAction: Boolean get() = false
}
