/*
 * Reports a gift item's height once after layout. It hands the measured height to the adapter's
 * onItemLayout hook, clears that hook so later items do not report again, then unregisters itself.
 */
package app.room.dialog

import android.view.ViewTreeObserver
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class SeatLayoutListener(
    private val adapter: RoomGiftDialog.GiftAdapter,
    private val holder: BaseViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = holder.itemView.height
        adapter.onItemLayout?.invoke(height)
        adapter.onItemLayout = null
        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
