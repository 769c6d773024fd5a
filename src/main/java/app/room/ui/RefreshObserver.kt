/*
 * On every change of the observed Int, asks the message view model to refresh unread messages; the
 * value itself is ignored.
 */
package app.room.ui

import androidx.lifecycle.Observer
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RefreshObserver<T>(private val activity: RoomActivity) : Observer<Int?> {
  override fun onChanged(t: Int?) {
    activity.messageViewModel.refreshUnread()
  }
}
