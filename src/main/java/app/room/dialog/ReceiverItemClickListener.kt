/*
 * Toggles the clicked seat in the gift receiver list, recomputes the static allGift flag, reports
 * through the adapter callback with false and redraws. The seat 1000 entry is neither toggled nor
 * counted.
 */
package app.room.dialog

import android.view.View
import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class ReceiverItemClickListener(@JvmField val adapter: GiftReceiverAdapter, @JvmField val item: GiftReceiverSelectorBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        var selectedCount: Int = 0
        var isAllSelected: Boolean = true
        for (u: GiftReceiverSelectorBean in adapter.users) {
            if (u.seat == 1000) {
                continue
            }
            if (u.seat == item.seat) {
                u.sel = !u.sel
            }
            if (!u.sel) {
                isAllSelected = false
            } else {
                selectedCount++
            }
        }
        // allGift needs every real seat selected and more than one of them: seats 1 and 2 both on
        // gives true, while a lone selected seat gives false.
        RoomGiftDialog.allGift = if (selectedCount == 1) false else isAllSelected
        adapter.callback.onResult(ResultCallback.SUCCESS, false)
        adapter.notifyDataSetChanged()
    }
}
