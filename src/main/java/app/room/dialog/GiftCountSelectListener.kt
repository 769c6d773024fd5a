/*
 * Applies a picked gift count to the gift dialog's shared count, its label and the gift adapter. A
 * count of -1 shows a fixed label instead of a number, but still reaches the adapter as -1.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftCountSelectListener(private val dialog: RoomGiftDialog) : GiftCountDialog.CountSelectListener {
    override fun onCountSelected(count: Int) {
        RoomGiftDialog.setGiftNum(count)
        RoomGiftDialog.getGiftCountView(dialog).text =
            if (count == -1) "全部数量" else RoomGiftDialog.getGiftNum().toString()
        RoomGiftDialog.getGiftAdapter(dialog).updateCount(RoomGiftDialog.getGiftNum())
    }

}
