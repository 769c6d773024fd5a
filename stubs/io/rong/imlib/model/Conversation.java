// Stand-in for Rong IM's Conversation (io.rong.imlib.model), not the real SDK.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE, CHATROOM, SYSTEM
    }
}
