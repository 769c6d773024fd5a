/*
 * One shared observer that shows each observed hint as a short toast, skipping empty or
 * whitespace-only strings.
 */
package app.permission

import androidx.lifecycle.Observer
import app.util3.ToastUtils

internal object NonBlankStringObserver : Observer<String> {
    override fun onChanged(hint: String) {
        if (hint.isNotBlank()) {
            ToastUtils.showShort(hint)
        }
    }
}
