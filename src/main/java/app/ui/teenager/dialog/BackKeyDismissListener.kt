/*
 * This single shared key listener returns true for the back key, which consumes it; every other
 * key passes through to the dialog.
 */
package app.ui.teenager.dialog

/**
 * 返回键拦截：拦截返回键，弹窗不消失
 */
object BackKeyDismissListener : android.content.DialogInterface.OnKeyListener {
    override fun onKey(dialog: android.content.DialogInterface?, keyCode: Int, event: android.view.KeyEvent?): Boolean {
        return keyCode == android.view.KeyEvent.KEYCODE_BACK // 返回 true 表示拦截事件
    }
}
