/*
 * Click listener that passes each tap on the room title to the activity's onRoomTitleClick.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomTitleClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onRoomTitleClick()
    }
}
