// Stand-in for Rong IM's Message (io.rong.imlib.model), not the real SDK: one message of a
// conversation with its sender, direction and time, as the in-process RongIMClient keeps it.
package io.rong.imlib.model;

/**
 * Unlike Rong IM's Message, this one has no message id, received time or extra field, and copyAs
 * is a method of this stub only.
 */
public class Message {
    public enum MessageDirection {
        SEND, RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private String channelId;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection = MessageDirection.SEND;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return obtain(targetId, type, null, content);
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, String channelId, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.channelId = channelId;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getChannelId() {
        return channelId;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    /** The same message as its receiver sees it. */
    public Message copyAs(String targetId, MessageDirection direction) {
        Message copy = obtain(targetId, conversationType, channelId, content);
        copy.senderUserId = senderUserId;
        copy.sentTime = sentTime;
        copy.messageDirection = direction;
        return copy;
    }
}
