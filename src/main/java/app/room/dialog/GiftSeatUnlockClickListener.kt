/*
 * Records the tapped gift item as the shared selectedMount, then rebinds every adapter item so the
 * list redraws with it.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftSeatUnlockClickListener(
    private val adapter: RoomGiftDialog.GiftAdapter,
    private val seat: RoomGiftDialog.GiftItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomGiftDialog.selectedMount = seat
        adapter.notifyDataSetChanged()
    }
}
