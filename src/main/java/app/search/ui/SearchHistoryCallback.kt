/*
 * Redraws the history area each time the observed list of past queries changes.
 */
package app.search.ui

import android.view.View
import androidx.lifecycle.Observer
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchHistoryCallback(
    private val activity: SearchActivity
) : Observer<List<String>> {
    override fun onChanged(search: List<String>) {
        renderHistory(search)
    }

    private fun renderHistory(search: List<String>) {
        // Old entries are cleared first, so each redraw shows only the latest list.
        activity.historyDataFbl.removeAllViews()
        // An empty list shows the empty hint and adds no items.
        if (search.isEmpty()) {
            activity.tvEmptySearchHistoryHint.visibility = View.VISIBLE
            return
        }
        activity.tvEmptySearchHistoryHint.visibility = View.GONE
        for (value in search) {
            activity.historyDataFbl.addView(activity.createNewFlexItemTextView(value))
        }
    }
}
