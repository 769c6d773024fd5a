/*
 * Asks the channel model to block the tapped user by id, discards the result through an empty
 * callback, then closes the room dialog.
 */
package app.room.ui

import android.view.View
import app.channel.UserModels.RoomUserItem
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class BlockUserClickListener(
    private val activity: RoomActivity,
    private val item: RoomUserItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getChannelModel().blockUser(item.user.userId) { _, _ -> }
        activity.roomDialog?.dismiss()
    }
}
