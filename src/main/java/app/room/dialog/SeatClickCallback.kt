/*
 * Forwards a seat-click result to the gift dialog's handleSelectInfo, passing whether the click
 * came from a seat. The code argument is ignored.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class SeatClickCallback<T>(
    private val dialog: RoomGiftDialog
) : ResultCallback<Boolean> {

    override fun onResult(
        code: Int,
        clickFromSeat: Boolean
    ) {
        dialog.handleSelectInfo(clickFromSeat)
    }

}
