/*
 * Tapping a user in the blacklist dialog toggles their state: a powerType of exactly "BLACKLIST"
 * removes them, and any other value adds them.
 */
package app.room.dialog

import com.welvavan.potato.data.room.RoomUserInfo
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog

class BlacklistUserClickHandler(@JvmField val roomBlacklistDialog: RoomBlacklistDialog) : Function1<RoomUserInfo, Unit> {
    override fun invoke(roomUserInfo: RoomUserInfo) {
        if (roomUserInfo.powerType == "BLACKLIST") {
            roomBlacklistDialog.removeFromBlackList(roomUserInfo)
        } else {
            roomBlacklistDialog.addToBlackList(roomUserInfo)
        }
    }
}
