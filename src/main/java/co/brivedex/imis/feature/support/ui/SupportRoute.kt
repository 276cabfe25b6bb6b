/*
 * Connects the support screen to its view model: the model's state is collected as Compose state
 * and drawn by SupportScreen, and user events go back through model::onEvent. One-off effects
 * become the caller's navigation callbacks or a dial intent.
 */
package co.brivedex.imis.feature.support.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.support.presentation.SupportUiEffect
import co.brivedex.imis.feature.support.presentation.SupportViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SupportRoute(
    onNavigateToFaqs: () -> Unit,
    onNavigateToChat: () -> Unit,
    onNavigateBack: (() -> Unit)? = null,
    model: SupportViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current

    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            // FAQ and chat effects only forward to the callbacks supplied by the caller; this
            // route does no navigation itself.
            SupportUiEffect.OpenFaqs -> onNavigateToFaqs()
            SupportUiEffect.OpenChat -> onNavigateToChat()
            is SupportUiEffect.DialPhone -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phone}")))
                } catch (e: ActivityNotFoundException) {
                    // No dialer app on this device; nothing to open.
                }
            }
        }
    }

    // onNavigateBack defaults to null, and that null is handed on unchanged as topBack.
    SupportScreen(
        state = state,
        onEvent = model::onEvent,
        topBack = onNavigateBack,
    )
}
