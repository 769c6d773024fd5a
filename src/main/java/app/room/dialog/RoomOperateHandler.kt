/*
 * Dispatches one room-management menu choice. Each handled type calls the matching roomInterface
 * action and closes the dialog, except music, which closes it only when openMusic returns true;
 * other types do nothing.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog.OperateType
import app.channel.ServiceLocator

class RoomOperateHandler(
    private val dialog: RoomOtherOperateDialog
) : (OperateType) -> Unit {
    override fun invoke(type: OperateType) {
        when (type) {
            OperateType.ROOM_SETTING -> {
                dialog.roomInterface.openRoomSetting()
                dialog.dismiss()
            }
            OperateType.ROOM_PLAY -> {
                dialog.roomInterface.openRoomPlay()
                dialog.dismiss()
            }
            OperateType.ROOM_DIAMOND -> {
                dialog.roomInterface.openDiamond()
                dialog.dismiss()
            }
            OperateType.ROOM_BACKGROUND -> {
                dialog.roomInterface.openBackground()
                dialog.dismiss()
            }
            OperateType.ROOM_MANAGER -> {
                dialog.roomInterface.openManager()
                dialog.dismiss()
            }
            OperateType.ROOM_BLACK -> {
                dialog.roomInterface.openBlacklist()
                dialog.dismiss()
            }
            // This handler clears the love count through roomInterface, while
            // RoomMoreOperateHandler calls the channel model directly.
            OperateType.ROOM_CLEAR_LOVENUM -> {
                dialog.roomInterface.clearLoveNum()
                dialog.dismiss()
            }
            OperateType.ROOM_LOCK -> {
                // lockRoom receives the audio player core's current isLocked flag. The !! throws
                // when getAudioPlayerCore returns null, so a core must exist before this entry is
                // used.
                dialog.roomInterface.lockRoom(ServiceLocator.channelModel().getAudioPlayerCore()!!.isLocked)
                dialog.dismiss()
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
