/*
 * Passes each observed Int, null included, to setBadgeCount on the activity's badge view.
 */
package app.room.ui

import androidx.lifecycle.Observer
import app.util.ext.setBadgeCount
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ValueObserver<T>(private val activity: RoomActivity) : Observer<Int?> {
  override fun onChanged(t: Int?) {
    activity.badgeView.setBadgeCount(t)
  }
}
