// Stand-in for Rong IM's RongIMClient (io.rong.imlib), not the real SDK: an in-process IM service.
// connect() signs the token's user in (the token is taken as the user id) and hands them the messages
// kept for them while they were not connected (RongInProcessServer.handTo), sendMessage() stores the
// message in its conversation and hands it through the app's receive listener to its receivers: a private
// message's user (kept until they connect when not signed in), a chat room's signed-in member; a chat room
// refuses the messages of a member it has banned (RongInProcessServer.setChatRoomBanned).
// RongInProcessServer.deliver() is how the app's server stand-in or a test sends to this client.
// Callbacks run on the main thread, as the SDK's do.
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

public class RongIMClient {
    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "not connected"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        RC_MSG_SEND_FAIL(30003, "message send failed"),
        FORBIDDEN_IN_CHATROOM(23408, "在聊天室中被禁言");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageWrapperListener receiveListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String currentUserId;
    private final Set<String> joinedChatRooms = new HashSet<>();
    private final Map<String, List<Message>> conversations = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The connected user's id, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.main.post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            INSTANCE.currentUserId = token;
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
            INSTANCE.notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            List<Message> kept = RongInProcessServer.kept.remove(token);
            if (kept != null) INSTANCE.main.post(() -> kept.forEach(INSTANCE::receive));
        });
    }

    public void logout() {
        currentUserId = null;
        joinedChatRooms.clear();
        notifyStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    private void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        main.post(() -> {
            if (currentUserId == null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            joinedChatRooms.add(chatRoomId);
            callback.onSuccess();
        });
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        main.post(() -> {
            if (joinedChatRooms.remove(chatRoomId)) {
                callback.onSuccess();
            } else {
                callback.onError(ErrorCode.NOT_IN_CHATROOM);
            }
        });
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        main.post(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
            ErrorCode error = checkSend(message);
            if (error != null) {
                if (callback != null) {
                    callback.onError(message, error);
                }
                return;
            }
            store(message);
            if (callback != null) {
                callback.onSuccess(message);
            }
            distribute(message);
        });
    }

    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        main.post(() -> {
            ErrorCode error = checkSend(message);
            if (error != null) {
                callback.onError(message, error);
                return;
            }
            callback.onAttached(message, new IRongCallback.MediaMessageUploader(message, callback));
        });
    }

    void finishMediaUpload(final Message message, final Uri fileUrl,
                           final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        main.post(() -> {
            if (message.getContent() instanceof HQVoiceMessage) {
                ((HQVoiceMessage) message.getContent()).setFileUrl(fileUrl);
            }
            callback.onProgress(message, 100);
            store(message);
            callback.onSuccess(message);
            distribute(message);
        });
    }

    private ErrorCode checkSend(Message message) {
        if (currentUserId == null) {
            return ErrorCode.RC_NET_UNAVAILABLE;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !joinedChatRooms.contains(message.getTargetId())) {
            return ErrorCode.NOT_IN_CHATROOM;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && RongInProcessServer.isChatRoomBanned(message.getTargetId(), currentUserId)) {
            return ErrorCode.FORBIDDEN_IN_CHATROOM;
        }
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageDirection(Message.MessageDirection.SEND);
        return null;
    }

    /** A sent private message reaches its receiver: at once when connected here, else when they connect. */
    private void distribute(Message message) {
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            RongInProcessServer.handTo(message.getTargetId(), message.copyAs(message.getSenderUserId(), Message.MessageDirection.RECEIVE));
        }
    }

    /** Stores and hands on a message from someone else, if this client is its receiver. */
    void receive(Message message) {
        if (currentUserId == null) {
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && (!joinedChatRooms.contains(message.getTargetId()) || currentUserId.equals(message.getSenderUserId()))) {
            // Not in that chat room; or the message is this user's own, which a chat room does not hand back to its sender.
            return;
        }
        store(message);
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0, false, false);
        }
    }

    private void store(Message message) {
        String key = message.getConversationType() + "/" + message.getTargetId();
        List<Message> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(key, list);
        }
        list.add(message);
    }

    /** The messages of one conversation, oldest first. */
    public List<Message> getConversationMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = conversations.get(type + "/" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
