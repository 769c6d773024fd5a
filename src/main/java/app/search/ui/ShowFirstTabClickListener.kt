/*
 * Switches the pager to page 0 when the room tab is clicked.
 */
package app.search.ui

import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class ShowFirstTabClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The room tag is INVISIBLE only while another page is selected. A null tag never matches,
        // so nothing happens.
        if (activity.searchRoomTag?.visibility == View.INVISIBLE) {
            activity.viewPager.currentItem = 0
        }
    }
}
