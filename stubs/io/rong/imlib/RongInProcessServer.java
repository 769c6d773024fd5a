// Part of the Rong IM stand-in (not the real SDK): the entry through which this process's server
// stand-in, or a test, sends a message to the signed-in client as another user would.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongInProcessServer {
    private RongInProcessServer() {
    }

    /**
     * Sends content from senderUserId. For PRIVATE and SYSTEM the conversation is the sender's
     * (targetId is the sender); for CHATROOM it is the room chatRoomId.
     */
    public static void deliver(final String senderUserId, final Conversation.ConversationType type,
                               final String chatRoomId, final MessageContent content) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String targetId = type == Conversation.ConversationType.CHATROOM ? chatRoomId : senderUserId;
            Message message = Message.obtain(targetId, type, content);
            message.setSenderUserId(senderUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            RongIMClient.getInstance().receive(message);
        });
    }
}
