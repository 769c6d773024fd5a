/*
 * Reports the current length of the verification-code input to the fragment each time the text
 * changes; the before and after callbacks do nothing.
 */
package app.account.logoff

import android.text.Editable
import android.text.TextWatcher
import com.welvavan.potato.fragment.VerifyCodeFragment

internal class VerifyCodeTextWatcher(
    private val fragment: VerifyCodeFragment
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null sequence reports 0. Typing a fourth digit reports 4, and deleting it again
        // reports 3.
        VerifyCodeFragment.setCodeLength(fragment, s?.length ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
