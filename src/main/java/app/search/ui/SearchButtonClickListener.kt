/*
 * Starts a search with the box's current text when the search button is clicked.
 */
package app.search.ui

import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchButtonClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getSearchDataAndUpdateHistory(activity.doSearch.text.toString())
    }
}
