/*
 * Runs one choice from the room's extra-operations menu. Report, gift and tune-up call
 * roomInterface and close the dialog, and music closes it only when openMusic returns true.
 * Silent, effects and love-count clearing leave the dialog open, and any other type does nothing.
 */
package app.room.dialog

import android.view.View
import app.channel.ServiceLocator
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog.OperateType

class RoomMoreOperateHandler(
    private val dialog: RoomOtherOperateDialog
) : (OperateType) -> Unit {
    override fun invoke(type: OperateType) {
        when (type) {
            OperateType.ROOM_REPORT -> {
                dialog.roomInterface.reportRoom()
                dialog.dismiss()
            }
            OperateType.ROOM_SILENT -> {
                // Flips the silent flag held by the ServiceLocator instance and then redraws the
                // menu adapter so its entry reflects the new state; a null adapter skips the
                // redraw.
                ServiceLocator.getInstance().setSilent(!ServiceLocator.getInstance().isSilent())
                dialog.getRoomOperateAdapter()?.notifyDataSetChanged()
            }
            OperateType.ROOM_EFFECTS -> {
                dialog.showPopupFor(dialog.getRoomOtherMenu() as View)
            }
            OperateType.ROOM_GIFT -> {
                dialog.roomInterface.openGift()
                dialog.dismiss()
            }
            OperateType.ROOM_CLEAR_LOVENUM -> {
                // Clearing here goes straight to the channel model and reports its outcome through
                // ToastResultHandler, rather than going through roomInterface.
                dialog.getChannelModel().clearLoveNum(ToastResultHandler)
            }
            OperateType.ROOM_MUSIC -> {
                if (dialog.roomInterface.openMusic()) {
                    dialog.dismiss()
                }
            }
            OperateType.ROOM_TUNEUP -> {
                dialog.roomInterface.openTuneUp()
                dialog.dismiss()
            }
            else -> return
        }
    }
}
