/*
 * Handles backspace on the room input against the dialog's stored atText, atUserName and atUserId.
 * All three are cleared together whenever the mention text is removed.
 */
package app.room.dialog

import android.view.KeyEvent
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

/**
 * 光标紧跟在 @ 文本之后按删除键时，整体删除该 @ 文本并清空 @ 信息。
 */
class MentionDeleteKeyListener(
    private val dialog: RoomOtherOperateDialog
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event!!.action == KeyEvent.ACTION_DOWN && dialog.atText.isNotEmpty()) {
                val editable = dialog.roomInput.editableText
                val text = editable.toString()
                val start = dialog.roomInput.selectionStart
                val index = text.indexOf(dialog.atText)
                // Only the first occurrence is checked. With the text "hi @Bob x" and atText
                // "@Bob", index is 3, so the cursor must be at 7; otherwise the normal delete
                // runs.
                if (index != -1 && start == index + dialog.atText.length) {
                    editable.replace(index, index + dialog.atText.length, "")
                    dialog.atText = ""
                    dialog.atUserName = ""
                    dialog.atUserId = ""
                    return true
                }
            }
        }
        return false
    }
}
