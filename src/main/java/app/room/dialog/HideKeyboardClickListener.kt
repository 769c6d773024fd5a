/*
 * Switches the input area from keyboard to emoji panel. It prepares the emoji view and hides the
 * soft keyboard, then after 180 ms shows the panel and swaps the emoji and keyboard toggle
 * buttons.
 */
package app.room.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

/**
 * 收起软键盘，稍后显示表情面板。
 */
class HideKeyboardClickListener(
    private val dialog: RoomOtherOperateDialog,
    private val im: InputMethodManager
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.initEmojiFor()
        im.hideSoftInputFromWindow(dialog.roomInput.windowToken, 0)
        // 等待键盘收起后再切换视图
        dialog.getRoomInputEmoji().postDelayed({
                dialog.getEmojiView().visibility = View.VISIBLE
                dialog.getRoomInputEmoji().visibility = View.GONE
                dialog.getRoomInputKeyboard().visibility = View.VISIBLE
            }, 180L)
    }
}
