/*
 * Shows the given text as a short toast through ToastUtils.
 */
package app.callback

import app.util3.ToastUtils

object ToastAction:(String)->Unit{
    override fun invoke(p1: String) {
        showToast(p1)
    }

}
fun showToast(text: String) {
    ToastUtils.showShort(text)
}
