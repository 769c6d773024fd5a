/*
 * Acts on a tapped system-message link by its type. Type 1 is opened by the fragment, type 2
 * enters the room named by the link value, and any other type is ignored.
 */
package app.permission

import com.welvavan.http.model.Link
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment
import app.room.join.RoomJoinDispatcher

/**
 * 打开链接
 */
class SystemMessageLinkHandler(val fragment: SystemMessageFragment) :
    (Link) -> Unit {
    override fun invoke(link: Link) {
        when (link.linkType) {
            1 -> {
                fragment.openLink(link)
            }
            2 -> {
                try {
                    // 进入房间
                    val activity = fragment.requireActivity()
                    // The flag is true only when extra parses to 1; a non-numeric extra throws,
                    // and the catch below only prints the stack trace.
                    RoomJoinDispatcher.enterRoom(
                        activity,
                        link.linkValue,
                        link.extra.toInt() == 1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
