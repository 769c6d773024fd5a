/*
 * Returning true for KEYCODE_BACK consumes both its down and up events, so back never reaches the
 * dialog; any other key returns false and is handled normally.
 */
package app.main.dialogs

import android.content.DialogInterface
import android.view.KeyEvent

// ==================== OnKeyListener 实现 ====================

/** 吞掉返回键以阻止对话框被关闭。 */
internal object BackKeyCancelListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
