/*
 * Switches the pager to page 1 when the user tab is clicked.
 */
package app.search.ui

import android.view.View
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class ShowSecondTabClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Page 1 is selected only while the user tag is INVISIBLE. A null tag makes the click do
        // nothing.
        if (activity.searchUserTag?.visibility == View.INVISIBLE) {
            activity.viewPager.currentItem = 1
        }
    }
}
