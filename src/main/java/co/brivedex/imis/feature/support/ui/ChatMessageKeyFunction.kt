/*
 * Maps a lazy-list index to an item key by applying key to the message at that index.
 */
package co.brivedex.imis.feature.support.ui

import co.brivedex.imis.feature.support.domain.model.ChatMessage

private class ChatMessageKeyFunction(
    private val key: (ChatMessage) -> Any,
    private val items: List<ChatMessage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
