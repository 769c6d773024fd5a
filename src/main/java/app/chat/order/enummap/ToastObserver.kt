/*
 * Single shared observer that shows each string it receives as a short toast.
 */
package app.chat.order.enummap

import androidx.lifecycle.Observer
import app.util3.ToastUtils

object ToastObserver : Observer<String> {
    override fun onChanged(s: String) {
        ToastUtils.showShort(s)
    }
}
