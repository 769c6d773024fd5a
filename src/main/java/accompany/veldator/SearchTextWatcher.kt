/*
 * After every edit, reports the length of the edited text to the place-order activity so it can
 * update the count of leave-words characters left. The two hooks that run before and during a
 * change do nothing.
 */
package accompany.veldator

import android.text.Editable
import android.text.TextWatcher
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import app.util3.EmptyUtils

class SearchTextWatcher(private val activity: AccompanyPlaceOnOrderActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /** unused */
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        /** unused */
    }

    override fun afterTextChanged(editable: Editable?) {
        activity.updateLeaveWordsLeftCount(EmptyUtils.getCharSequenceLength(editable))
    }

}
