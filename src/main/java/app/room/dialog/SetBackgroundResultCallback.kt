/*
 * Callback holding a listener and a position. Whatever the result, it selects that position in the
 * listener's dialog adapter, then toasts a fixed success or failure text; the message argument is
 * never shown.
 */
package app.room.dialog

import app.util3.ToastUtils

/**
 * 设置背景后的回调：选中对应位置并提示结果。
 */
class SetBackgroundResultCallback(
    private val listener: BackgroundCoverClickListener,
    private val myPosition: Int
) : (Boolean, String) -> Unit {

    override fun invoke(p1: Boolean, p2: String) {
        onSetBackgroundResult(p1, p2)
    }

    private fun onSetBackgroundResult(isSuccess: Boolean, msg: String) {
        listener.dialog.getBackgroundAdapter().selectPosition(myPosition)
        val toast = if (isSuccess) "设置成功" else "设置失败"
        ToastUtils.showShort(toast)
    }
}
