/*
 * While no countdown is ticking, enables the countdown view only when the EditText's length
 * exactly equals the view's enable length.
 */
package app.ui.text

import android.widget.EditText
import app.util2.SimpleTextWatcher
import com.welvavan.potato.view.CountdownTextView

/**
 * 倒计时 TextView 文本监听器
 */
class CountdownTextWatcher(
    private val view: CountdownTextView,
    private val text: EditText
) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!view.isTicking()) {
            val length = view.getEnableLength()
            view.isEnabled = text.text.length == length
        }
    }
}
