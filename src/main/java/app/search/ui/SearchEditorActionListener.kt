/*
 * Runs a search and updates history when the keyboard's search action fires.
 */
package app.search.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchEditorActionListener(
    private val activity: SearchActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.getSearchDataAndUpdateHistory(activity.doSearch.text.toString())
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        // It also returns false for every other action id.
        return false
    }
}
