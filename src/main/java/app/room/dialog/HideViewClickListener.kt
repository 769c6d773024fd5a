/*
 * A click hides the dialog's emoji panel by setting it GONE, and the toggle buttons and keyboard
 * are left unchanged.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

/**
 * 隐藏表情面板。
 */
class HideViewClickListener(
    private val dialog: RoomOtherOperateDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.getEmojiView().visibility = View.GONE
    }
}
