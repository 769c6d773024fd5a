/*
 * Handles a tap on a gift item. It calls onBagSelect on whatever dialog the shared reference holds
 * at click time, records the item as selectedBag, then rebinds every adapter item.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import kotlin.jvm.internal.Ref

class GiftSeatRemoveClickListener(
    private val adapter: RoomGiftDialog.GiftAdapter,
    private val dialogRef: Ref.ObjectRef<RoomGiftDialog>,
    private val seat: RoomGiftDialog.GiftItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogRef.element.onBagSelect(seat)
        RoomGiftDialog.selectedBag = seat
        adapter.notifyDataSetChanged()
    }
}
