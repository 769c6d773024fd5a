/*
 * Declares the string and Boolean failure callback types, plus a string callback that shows a
 * fixed retry toast and passes false onward when a callback is present.
 */
package app.capsule.dialog

import app.util3.ToastUtils

typealias 获取数据失败回调 = (String) -> Unit
typealias 红包对话框获取数据失败回调 = (Boolean) -> Unit



/**
 * 重试提示回调类
 */
class RetryToastCallback(
    private val failureCallback: 红包对话框获取数据失败回调?
) : 获取数据失败回调 {
    override fun invoke(extMsg: String) {
        ToastUtils.showShort("获取数据失败，请尝试重新打开。")
        failureCallback?.invoke(false)
    }
}
