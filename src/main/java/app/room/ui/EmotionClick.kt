/*
 * Opens the seat emotion dialog only when the room state finds the local user's ID among the
 * announcers. Any other user gets a short toast and no dialog.
 */
package app.room.ui

import android.view.View
import app.util.ToastUtil
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomEmotionDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class EmotionClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.roomState.existInAnnouncersAboutID(activity.getSelfMember().userId)) {
            NewRoomEmotionDialog.newInstance().show(activity.supportFragmentManager, null)
        } else {
            ToastUtil.showShort("只有上麦才可以发麦位表情哦")
        }
    }
}
