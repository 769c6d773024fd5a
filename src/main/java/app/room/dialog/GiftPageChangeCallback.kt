/*
 * Tracks whether a gift fragment is the visible pager page. A match with its index runs onSelected
 * before isSelected is set to true; any other page clears the flag.
 */
package app.room.dialog

import androidx.viewpager2.widget.ViewPager2
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftFragment

class GiftPageChangeCallback(
    private val fragment: GiftFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == fragment.index) {
            fragment.onSelected()
            fragment.isSelected = true
        } else {
            fragment.isSelected = false
        }
    }
}
