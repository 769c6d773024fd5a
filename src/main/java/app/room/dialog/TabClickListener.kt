/*
 * Moves the gift dialog's view pager to the tapped tab. The page index is fixed when the listener
 * is created.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class TabClickListener(
    private val tabAdapter: GiftTabAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomGiftDialog.getViewPager(tabAdapter.dialog).setCurrentItem(position)
    }
}
