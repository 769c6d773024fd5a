/*
 * Routes a tapped message link to the adapter's listener by link type: 1 avatar, 2 user name, 3
 * mention, 4 room message; other types, or no listener, do nothing.
 */
package app.friend.list

import com.welvavan.http.model.room.message.RoomScreenMessageResult

class MessageLinkHandler(
    private val adapter: RoomMessageAdapter
) : (RoomScreenMessageResult.MessageContent) -> Unit {
    override fun invoke(content: RoomScreenMessageResult.MessageContent) {
        val listener = adapter.adapterListener

        when (content.linkType) {
            1 -> listener?.onUserAvatarClick(content.linkValue)
            2 -> listener?.onUserNameClick(content.linkValue)
            3 -> listener?.onMentionClick(content.linkValue)
            4 -> listener?.onRoomMessageClick()
        }
    }
}
