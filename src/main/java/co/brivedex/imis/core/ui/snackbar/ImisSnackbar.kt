package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's snackbar controller; a no-op one until a screen host provides a real one. */
val LocalImisSnackbar: ProvidableCompositionLocal<ImisSnackbarController> =
    staticCompositionLocalOf { noOpController() }

fun noOpController(): ImisSnackbarController = NoOpImisSnackbar

/**
 * Remembers a controller bound to the host state and a remembered coroutine scope. A new
 * controller is built only when either one changes.
 */
@Composable
fun rememberImisSnackbarController(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): ImisSnackbarController {
    val coroutineScope = rememberCoroutineScope()
    return remember(snackbarHostState, coroutineScope) {
        DefaultImisSnackbarController(snackbarHostState, coroutineScope)
    }
}
