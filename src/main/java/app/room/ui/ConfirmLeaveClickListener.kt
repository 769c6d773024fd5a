/*
 * On click, shows a confirm/cancel dialog asking whether to leave the room, and hands the user's
 * answer to a LeaveConfirmListener built from this listener and that dialog.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import com.welvavan.potato.view.dialog.DarkConfirmCancelDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ConfirmLeaveClickListener(val activity: RoomActivity) : OnClickListener {
    override fun onClick(view: View?) {
        val dialog = DarkConfirmCancelDialog.newInstance("您确定要退出房间吗?")
        // LeaveConfirmListener reaches the activity through this listener's public activity field,
        // so that field must stay public.
        dialog.confirmCallback = LeaveConfirmListener(this, dialog)
        dialog.show(activity.supportFragmentManager, "")
    }
}
