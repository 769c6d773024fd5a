/*
 * Both methods show the same short toast through ToastUtils.
 */
package app.util

import app.util3.ToastUtils

/**
 * 短时 Toast，转给 ToastUtils
 */
object ToastUtil {
    @JvmStatic fun show(msg: String) = ToastUtils.showShort(msg)
    @JvmStatic fun showShort(msg: String) = ToastUtils.showShort(msg)
}
