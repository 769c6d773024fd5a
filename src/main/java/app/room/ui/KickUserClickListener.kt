/*
 * Click handler that shows a SelectDialog asking whether to kick the member out of the room, with
 * KickConfirmClickListener attached as its cancel listener.
 */
package app.room.ui

import android.view.View
import app.channel.RoomSession
import app.channel.UserModels
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.ViewUtil.SelectDialog

class KickUserClickListener(
    val roomActivity: RoomActivity,
    val memberInfo: UserModels.RoomUserItem,
    val seatInfo: RoomSession.RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectDialog =
            SelectDialog(roomActivity)
                .setSubtitleText("是否将 " + memberInfo.user.nickName + " 踢出房间？")
                .setConfirmText("取消")
                .setCancelText("确定")
        selectDialog.show()
        // The kick is wired to the cancel listener, and setCancelText received the confirm
        // wording, so the button labelled "确定" performs the kick.
        selectDialog.setCancelListener(KickConfirmClickListener(this))
    }
}
