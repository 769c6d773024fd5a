/*
 * Reacts to send-layout states: the close state goes to the gift dialog's close handler, and the
 * hide-tip and show-tip states toggle its tip view. The code argument is ignored. A null or
 * unmatched state, or a missing tip view, changes nothing.
 */
package app.room.dialog

import android.view.View
import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Activity.RoomActivity.SendLayout

class GiftSendStateCallback<T>(
    private val dialog: RoomGiftDialog
) : ResultCallback<Int> {
    override fun onResult(code: Int, state: Int?) {
        when (state) {
            SendLayout.getStateClose() -> {
                RoomGiftDialog.onSendLayoutClosed()
            }

            SendLayout.getStateHideTip() -> {
                RoomGiftDialog.getTipView(dialog)?.visibility = View.GONE
            }

            SendLayout.getStateShowTip() -> {
                RoomGiftDialog.getTipView(dialog)?.visibility = View.VISIBLE
            }
        }
    }
}
