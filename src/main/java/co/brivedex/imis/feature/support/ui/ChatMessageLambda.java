/*
 * Lets a chat list render one message: invoke passes the captured message and its index, plus both
 * call arguments, to the outgoing or incoming item renderer that kind selects.
 */
package co.brivedex.imis.feature.support.ui;

import co.brivedex.imis.feature.support.domain.model.ChatMessage;

import app.ui.runtime.o_2;

import kotlin.jvm.functions.Function2;

public final class ChatMessageLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ChatMessage message;
    public final int index;

    public ChatMessageLambda(ChatMessage message, int index, int kind) {
        this.kind = kind;
        this.message = message;
        this.index = index;
    }

    /**
     * Kind 0 draws the outgoing item and every other value draws the incoming one; a second
     * argument that is not an Integer throws ClassCastException before either renderer runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return ChatScreenKt.outgoingMessageItem(this.message, this.index, (o_2) p0, (Integer) p1);
            default:
                return ChatScreenKt.incomingMessageItem(this.message, this.index, (o_2) p0, (Integer) p1);
        }
    }
}
