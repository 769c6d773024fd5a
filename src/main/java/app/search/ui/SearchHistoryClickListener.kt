/*
 * Fills the search box with a saved query and runs that search.
 */
package app.search.ui

import android.text.TextUtils
import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchHistoryClickListener(
    private val activity: SearchActivity,
    private val query: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doSearch.setText(query)
        // Moves the cursor to the end of the inserted text.
        activity.doSearch.setSelection(activity.doSearch.text.length)
        // Skips the search when the query has only spaces, such as "  ". This path calls
        // getSearchData rather than getSearchDataAndUpdateHistory.
        if (!TextUtils.isEmpty(query.replace(" ", ""))) {
            activity.getSearchData(query)
        }
    }
}
