/*
 * Clears saved search history.
 */
package app.search.ui

import android.view.View
import app.media.PrefsUtil
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class ClearHistoryClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Writes an empty JSON array before clearing the view model list. Observers then redraw
        // with the empty hint.
        PrefsUtil.putValue(activity, activity.SearchDataHistory, "[]")
        activity.viewModel.setSearchHistory(emptyList())
    }
}
