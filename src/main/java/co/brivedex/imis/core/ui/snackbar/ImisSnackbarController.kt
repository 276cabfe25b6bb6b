package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration

/**
 * Central entry point for app snackbars.
 */
interface ImisSnackbarController {

    /**
     * Shows a transient snackbar.
     */
    fun show(
        message: String,
        duration: SnackbarDuration = SnackbarDuration.Short,
    )

    /** Long-duration variant. */
    fun showLong(message: String)
}
