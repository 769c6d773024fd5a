/*
 * Forwards a selected room user item to the activity, which opens the user menu for it.
 */
package app.room.ui

import app.channel.UserModels.RoomUserItem
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ItemSelectedHandler(
    private val activity: RoomActivity
) : (RoomUserItem) -> Unit {
    override fun invoke(item: RoomUserItem) {
        activity.showUserMenu(item)
    }
}
