/*
 * Highlights the selected seat on the gift line view, when that view exists, then scrolls the
 * dialog's scroller to the same seat.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class GiftLineScrollRunnable(private val dialog: RoomGiftDialog) : Runnable {

    override fun run() {
        // The rect list must hold an entry for the selected seat, or the !! throws. The scroll
        // below runs even when there is no line view.
        RoomGiftDialog.getGiftLineView(dialog)?.let {
            it.highlight(
                RoomGiftDialog.SelectedSeat(
                    RoomGiftDialog.getSelectedSeat(),
                    RoomGiftDialog.getRectList(dialog)[RoomGiftDialog.getSelectedSeat()]!!
                )
            )
        }
        RoomGiftDialog.getScroller(dialog).scrollToSeat(RoomGiftDialog.getSelectedSeat())
    }
}
