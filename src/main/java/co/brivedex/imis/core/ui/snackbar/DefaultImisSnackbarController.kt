/*
 * Shows snackbars through a Compose host state by launching each request on the supplied scope.
 * Any visible snackbar is dismissed first, so the newest message replaces it rather than waiting
 * behind it.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Standard controller backed by Compose [SnackbarHostState].
 * Dismisses the current snackbar before showing a new one.
 */
class DefaultImisSnackbarController(
    private val hostState: SnackbarHostState,
    private val scope: CoroutineScope,
) : ImisSnackbarController {

    override fun show(message: String, duration: SnackbarDuration) {
        // Blank or empty messages are dropped without launching a coroutine.
        if (message.isBlank()) return
        scope.launch {
            // Without this dismissal, showSnackbar would wait until the current snackbar finishes.
            hostState.currentSnackbarData?.dismiss()
            hostState.showSnackbar(
                ImisSnackbarVisuals(
                    message = message,
                    duration = duration,
                ),
            )
        }
    }

    override fun showLong(message: String) {
        show(message, SnackbarDuration.Long)
    }
}
