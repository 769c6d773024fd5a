/*
 * Handles the keyboard's search action on the search input by hiding the soft keyboard and running
 * the activity's search.
 */
package app.union.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.KeyboardUtils
import com.welvavan.potato.activity.union.UnionSearchActivity

internal class SearchEditorActionListener(private val activity: UnionSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks the search action as consumed. Any other action id returns false,
        // so the default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(activity.binding.searchInput, activity)
            activity.search()
            return true
        }
        return false
    }
}
