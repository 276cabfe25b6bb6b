/*
 * Renders one chat row for a lazy-list index: it looks up the message, builds a retry callback for
 * it, and passes both with the support avatar to ChatBubbleRow.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.presentation.ChatUiEvent

private class ChatMessageItemContent(
    private val items: List<ChatMessage>,
    private val supportAvatar: String,
    private val onEvent: (ChatUiEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index is not bounds-checked, so items must hold every index the list asks for.
        val item = items[index]
        // Remembered per onEvent and item, so the retry action is rebuilt only when either
        // changes.
        val onRetry = remember(onEvent, item) { ChatMessageRetryAction(onEvent, item) }
        ChatBubbleRow(item, supportAvatar, onRetry)
    }
}
