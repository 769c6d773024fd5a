/*
 * Click listener that closes the room screen by calling finish on the activity it was given.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class CloseClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
