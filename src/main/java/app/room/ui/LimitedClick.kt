/*
 * Forwards a tap to onLimitedClick only when the activity's isClickAllowed check, called with 200,
 * allows it.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class LimitedClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isClickAllowed(200)) {
            activity.onLimitedClick()
        }
    }
}
