/*
 * Notifies the publish activity only after each edit to the content field. The content-change
 * handler runs before the publish state is recomputed, so that state is computed after the content
 * handler has run.
 */
package app.circle.callback

import android.text.Editable
import android.text.TextWatcher
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class ContentTextWatcher(private val activity: PublishCircleActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        activity.callOnContentChanged()
        activity.callUpdatePublishState()
    }
}
