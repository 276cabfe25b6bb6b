/*
 * Snackbar controller whose show and showLong calls do nothing and return immediately.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration

internal object NoOpImisSnackbar : ImisSnackbarController {

    override fun show(message: String, duration: SnackbarDuration) = Unit

    override fun showLong(message: String) = Unit
}
