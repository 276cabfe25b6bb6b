/*
 * Collects a one-off event flow inside composition, restarting collection only when the flow
 * instance changes.
 */
package co.brivedex.imis.core.ui.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

@Composable
fun <E> CollectUiEffect(
    effect: Flow<E>,
    onEffect: suspend (E) -> Unit,
) {
    // Keeps the newest handler without restarting collection when the caller recomposes with a new
    // lambda.
    val currentOnEffect by rememberUpdatedState(onEffect)

    LaunchedEffect(effect) {
        effect.collect { event -> currentOnEffect(event) }
    }
}
