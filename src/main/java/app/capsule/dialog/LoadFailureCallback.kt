/*
 * String error callback that ignores the message and shows a fixed retry toast. It then reports
 * false to the optional callback, which is skipped when null.
 */
package app.capsule.dialog

import app.util3.ToastUtils

typealias 红包对话框加载失败回调 = (String) -> Unit

/**
 * 红包对话框加载失败回调类
 */
class LoadFailureCallback(
    private val failureCallback: 红包对话框获取数据失败回调?
) : 红包对话框加载失败回调 {
    override fun invoke(message: String) {
        ToastUtils.showShort("获取数据失败，请尝试重新打开。")
        failureCallback?.invoke(false)
    }
}
