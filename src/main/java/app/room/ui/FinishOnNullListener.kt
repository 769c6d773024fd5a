/*
 * Finishes the activity when the channel model holds no channel info. The channelId argument is
 * not used.
 */
package app.room.ui

import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class FinishOnNullListener(private val activity: RoomActivity) : ((String) -> Unit) {
  override fun invoke(channelId: String) {
    if (activity.getChannelModel().getChannelInfo() == null) {
      activity.finish()
    }
  }
}
