/*
 * Keeps the two tab headers in step with the pager's selected page. The selected tab gets dark
 * text (#333333) and a visible tag, and the other gets grey text (#999999) and an INVISIBLE tag.
 * The Show*TabClickListener classes read these INVISIBLE states to decide whether a click should
 * switch pages.
 */
package app.search.ui

import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class TabPageChangeListener(
    private val activity: SearchActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Only position 1 selects the user tab. Any other position, including 0, selects the room
        // tab.
        if (position == 1) {
            activity.searchUser?.setTextColor(Color.parseColor("#333333"))
            activity.searchUserTag?.visibility = View.VISIBLE
            activity.searchRoom?.setTextColor(Color.parseColor("#999999"))
            activity.searchRoomTag?.visibility = View.INVISIBLE
        } else {
            activity.searchRoom?.setTextColor(Color.parseColor("#333333"))
            activity.searchRoomTag?.visibility = View.VISIBLE
            activity.searchUser?.setTextColor(Color.parseColor("#999999"))
            activity.searchUserTag?.visibility = View.INVISIBLE
        }
    }
}
