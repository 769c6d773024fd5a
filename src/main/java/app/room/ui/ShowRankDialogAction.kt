package app.room.ui

import app.channel.ServiceLocator
import app.environment.map.ApiHost
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class ShowRankDialogAction(private val activity: RoomActivity) : (() -> Unit) {
  override fun invoke() {
    showRankDialog()
  }

  private fun showRankDialog() {
    // Needs roomService to hold channel info. The URL is ApiHost.getHost() plus the rankings path and
    // the current channelId, shown at 70% height.
    val channelInfo = ServiceLocator.roomService.currentChannel()!!
    val url = ApiHost.getHost() + "rest/channel/1.3/rankings?channelId=" + channelInfo.channelId
    SimpleWebDialogFragment.create(url, toolbarStatus = 3, showType = SimpleWebDialogFragment.DIALOG, heightProportion = 0.70f).show(activity.supportFragmentManager, "roomRankDialog")
  }
}
