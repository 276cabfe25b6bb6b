/*
 * Maps a lazy-list index to a content type by applying contentType to the message at that position
 * in items.
 */
package co.brivedex.imis.feature.support.ui

import co.brivedex.imis.feature.support.domain.model.ChatMessage

private class ChatMessageContentTypeFunction(
    private val contentType: (ChatMessage) -> Any,
    private val items: List<ChatMessage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        contentType(items[index])
}
