package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RankUserClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    val rankUsers = getChannelModel(activity).getRankUsers()
    // Nothing happens when rankUsers is null, empty, or its first entry is null. Otherwise the first
    // user's info opens.
    if (rankUsers != null) {
      val first = rankUsers.firstOrNull()
      if (first != null) {
        activity.openUserInfo(first.userId)
      }
    }
  }
}
