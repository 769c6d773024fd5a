/*
 * Empties the search box and brings back the history panel in place of the loading view.
 */
package app.search.ui

import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class ClearInputClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doSearch.setText("")
        activity.searchLoadingLl.visibility = View.GONE
        activity.searchHistoryRl.visibility = View.VISIBLE
    }
}
