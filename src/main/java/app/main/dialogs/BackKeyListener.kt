/*
 * Key listener that reports every back-key event as handled, on both down and up, so back cannot
 * close the dialog; other keys return false and pass through.
 */
package app.main.dialogs

import android.content.DialogInterface
import android.view.KeyEvent

// ==================== OnKeyListener 实现 ====================

/** 吞掉返回键以阻止对话框被关闭。 */
internal object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键，阻止对话框关闭
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
