/*
 * Back-key handler for the create-room dialog: a back key-down reports a failed creation with an
 * empty message and is consumed, and any other key returns false.
 */
package app.room.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

/**
 * 返回键按下时通知创建房间失败并消费该事件。
 */
class BackKeyListener(
    private val dialog: NewCreateRoomDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(p0: DialogInterface?, p1: Int, p2: KeyEvent?): Boolean {
        if (p1 == KeyEvent.KEYCODE_BACK) {
            // A back key that arrives with a null event throws here rather than being ignored.
            if (p2 == null) throw java.lang.NullPointerException()
            if (p2.action == KeyEvent.ACTION_DOWN) {
                dialog.getRoomInterfaceOf().onCreateResult(success = false, message = "")
                return true
            }
        }
        return false
    }
}
