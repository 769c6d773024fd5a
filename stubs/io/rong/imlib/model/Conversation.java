// Stand-in for Rong IM's Conversation (io.rong.imlib.model), not the real SDK. The app's
// handlers each test one conversation type and pass the others on, so the types are constants.
package io.rong.imlib.model;

public class Conversation {
    public static final class ConversationType {
        public static final ConversationType PRIVATE = new ConversationType("PRIVATE");
        public static final ConversationType CHATROOM = new ConversationType("CHATROOM");
        public static final ConversationType SYSTEM = new ConversationType("SYSTEM");

        private final String name;

        private ConversationType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
