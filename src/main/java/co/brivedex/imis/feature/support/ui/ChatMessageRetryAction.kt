/*
 * Callback that sends ChatUiEvent.RetrySend with the bound message's id through onEvent each time
 * it is invoked.
 */
package co.brivedex.imis.feature.support.ui

import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.presentation.ChatUiEvent

internal class ChatMessageRetryAction(
    private val onEvent: (ChatUiEvent) -> Unit,
    private val message: ChatMessage,
) : () -> Unit {
    override fun invoke() {
        onEvent(ChatUiEvent.RetrySend(message.id))
    }
}
