// Part of the Rong IM stand-in (not the real SDK): the entry through which this process's server
// stand-in, or a test, sends a message to the signed-in client as another user would (or to a user, kept
// until that user connects, as the client's private messages are), and through which the server stand-in
// bans a member from a chat room.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongInProcessServer {
    /** The members whose messages a chat room refuses ("chatRoomId/userId"), as the app's server bans them. */
    private static final Set<String> bannedInChatRooms = ConcurrentHashMap.newKeySet();
    /** The messages sent to users who were not connected, by receiver, as the IM service keeps them until they connect. */
    static final Map<String, List<Message>> kept = new ConcurrentHashMap<>();

    private RongInProcessServer() {
    }

    /** Bans userId from sending to chat room chatRoomId (ban), or lifts the ban, as the chat room service does on the app server's word. */
    public static void setChatRoomBanned(String chatRoomId, String userId, boolean ban) {
        if (ban) bannedInChatRooms.add(chatRoomId + "/" + userId); else bannedInChatRooms.remove(chatRoomId + "/" + userId);
    }

    static boolean isChatRoomBanned(String chatRoomId, String userId) {
        return bannedInChatRooms.contains(chatRoomId + "/" + userId);
    }

    /**
     * Sends content from senderUserId. For PRIVATE and SYSTEM the conversation is the sender's
     * (targetId is the sender); for CHATROOM it is the room chatRoomId.
     */
    public static void deliver(final String senderUserId, final Conversation.ConversationType type,
                               final String chatRoomId, final MessageContent content) {
        deliverTo(null, senderUserId, type, chatRoomId, content);
    }

    /** As deliver, to receiverUserId (null: the signed-in client): kept while that user is not connected, and handed on when they connect. */
    public static void deliverTo(final String receiverUserId, final String senderUserId, final Conversation.ConversationType type,
                                 final String chatRoomId, final MessageContent content) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String targetId = type == Conversation.ConversationType.CHATROOM ? chatRoomId : senderUserId;
            Message message = Message.obtain(targetId, type, content);
            message.setSenderUserId(senderUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            handTo(receiverUserId, message);
        });
    }

    /** Hands message to receiverUserId (null: the signed-in client), or keeps it while that user is not connected. */
    static void handTo(String receiverUserId, Message message) {
        if (receiverUserId != null && !receiverUserId.equals(RongIMClient.getInstance().getCurrentUserId())) {
            kept.computeIfAbsent(receiverUserId, id -> new ArrayList<>()).add(message);
            return;
        }
        RongIMClient.getInstance().receive(message);
    }
}
