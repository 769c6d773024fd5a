/*
 * Toggles the search bar's buttons depending on whether the search box holds text.
 */
package app.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchTextWatcher(
    private val activity: SearchActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the box directly instead of s. Typing "a" hides cancel and shows the clear and
        // search buttons. Deleting back to empty reverses this.
        if (activity.doSearch.text.isNotEmpty()) {
            activity.cancleSearch.visibility = View.GONE
            activity.clearSearchTextImg.visibility = View.VISIBLE
            activity.sureSearchButton.visibility = View.VISIBLE
        } else {
            activity.clearSearchTextImg.visibility = View.GONE
            activity.sureSearchButton.visibility = View.GONE
            activity.cancleSearch.visibility = View.VISIBLE
        }
    }
}
