/*
 * Switches from the emoji panel back to typing. It hides the panel, shows the emoji toggle and
 * hides the keyboard toggle, then asks the input method to show the keyboard for the room input.
 */
package app.room.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

/**
 * 隐藏表情面板并弹出软键盘。
 */
class ShowInputClickListener(
    private val dialog: RoomOtherOperateDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.getEmojiView().visibility = View.GONE
        dialog.getRoomInputEmoji().visibility = View.VISIBLE
        dialog.getRoomInputKeyboard().visibility = View.GONE
        val systemService = dialog.context?.getSystemService("input_method")
        // A null context, as when the dialog is not attached, or a null service throws here.
        if (systemService == null) throw java.lang.NullPointerException()
        val im = systemService as InputMethodManager
        im.showSoftInput(dialog.roomInput, 0)
    }
}
