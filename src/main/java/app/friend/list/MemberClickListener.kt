/*
 * Forwards a click on a member row to the adapter's roomInterface, passing only that member's
 * userId.
 */
package app.friend.list

import android.view.View
import app.channel.AudioPlayerApi

class MemberClickListener(
    private val adapter: OnlineUsersAdapter,
    private val member: AudioPlayerApi.RoomMemberInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.roomInterface.onUserClick(member.userId)
    }
}
