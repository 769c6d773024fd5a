/*
 * Click handler that hides the user card and works out the member's seat index. It then opens the
 * seat-user view with the member's id, name, avatar and that index, and dismisses roomDialog.
 */
package app.room.ui

import android.view.View
import app.channel.UserModels
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SeatUserClickListener(
    private val roomActivity: RoomActivity,
    val memberInfo: UserModels.RoomUserItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        roomActivity.hideUserCard()
        // The local user is always given seat 0; other members are looked up by id among the
        // announcers.
        val seatIndex = if (memberInfo.user.userId == roomActivity.getCurrentUser().userId) {
            0 // 本人
        } else {
            roomActivity.roomState.seatInAnnouncersAboutID(memberInfo.user.userId)
        }
        roomActivity.showSeatUser(memberInfo.user.userId, memberInfo.user.nickName, memberInfo.user.avatarUrl, seatIndex)
        roomActivity.roomDialog?.dismiss()
    }
}
