/*
 * Callback with one method for confirming and one for cancelling.
 */
package app.ui.text

/**
 * 确认与取消回调接口
 */
interface DialogCallback {
    fun onConfirm()
    fun onCancel()
}
