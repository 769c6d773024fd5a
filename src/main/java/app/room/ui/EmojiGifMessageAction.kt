/*
 * Callback that turns an emotion action's GIF emoji payload into a chat message for the local
 * member and appends it to the room's chat adapter.
 */
package app.room.ui

import app.room.chat.message.MessageBeanFactory
import com.welvavan.http.model.room.EmotionAction
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class EmojiGifMessageAction(
    private val roomActivity: RoomActivity,
    private val action: EmotionAction
) : (() -> Unit) {
    override fun invoke() {
        if (action.channelEmojiGifMsg != null) {
            val memberInfo = roomActivity.selfMemberInfo
            val messageBean = MessageBeanFactory.createMessageBean(memberInfo, action.channelEmojiGifMsg!!)
            // Nothing is added when the action has no GIF payload or when the factory returns
            // null.
            if (messageBean != null) {
                roomActivity.chattingAdapter.run {
                    add(messageBean)
                }
            }
        }

    }
}
