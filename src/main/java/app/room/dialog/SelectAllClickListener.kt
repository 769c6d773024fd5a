/*
 * Flips the all-seats selection. When allGift is set, it clears it and deselects every entry;
 * otherwise it sets it and selects every entry, the seat 1000 entry included. Then the callback
 * gets false and the list redraws.
 */
package app.room.dialog

import android.view.View
import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class SelectAllClickListener(@JvmField val adapter: GiftReceiverAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (RoomGiftDialog.allGift) {
            RoomGiftDialog.allGift = false
            for (u: GiftReceiverSelectorBean in adapter.users) {
                u.sel = false
            }
        } else {
            RoomGiftDialog.allGift = true
            for (u: GiftReceiverSelectorBean in adapter.users) {
                u.sel = true
            }
        }
        adapter.callback.onResult(ResultCallback.SUCCESS, false)
        adapter.notifyDataSetChanged()
    }
}
