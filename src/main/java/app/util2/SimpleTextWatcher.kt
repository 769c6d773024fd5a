/*
 * Gives empty before-change and after-change callbacks, so subclasses need to implement only
 * onTextChanged, which stays abstract here.
 */
package app.util2

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher: TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
