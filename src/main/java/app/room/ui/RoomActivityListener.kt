/*
 * Forwards room message adapter events to RoomActivity. Avatar taps show a user card, name taps
 * may switch rooms, and welcome taps either show the room action or send a request. Mention taps
 * open a web dialog, and message taps open room info.
 */
package app.room.ui

import app.friend.list.RoomMessageAdapter
import app.room.join.RoomJoinDispatcher
import app.channel.ServiceLocator
import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

/**
 * 房间消息适配器的事件转发，把点击动作交给 RoomActivity 处理。
 */
class RoomActivityListener(private val activity: RoomActivity) : RoomMessageAdapter.RoomMessageAdapterListener {
  override fun onUserAvatarClick(userId: String) {
    activity.showUserCard(userId)
  }

  override fun onUserNameClick(channelId: String) {
    // Joins through RoomJoinDispatcher only when the tapped channel differs from the current one;
    // tapping the current channel does nothing.
    if (activity.currentChannel.channelId != channelId) {
      RoomJoinDispatcher.enterRoom(activity, channelId)
    }
  }

  override fun onInviteWelcomeClick(messageBean: EnterRoomMessageBean) {
    val userId = messageBean.joinChannelInfo.userId
    // Throws if no user is logged in.
    val user = ServiceLocator.userModel.getLoggedUser()!!
    // When the joining user is the logged user, room actions are shown. Otherwise requestAction
    // targets the joining user, with an EnterMessageCallback holding this listener and the bean.
    if (userId == user.userId) {
      activity.showRoomAction()
    } else {
      activity.requestAction(3, "", messageBean.joinChannelInfo.userId, EnterMessageCallback(this, messageBean))
    }
  }

  override fun onMentionClick(url: String) {
    SimpleWebDialogFragment.newInstance(url, themeId = 3, themeType = "dialog").show(activity.supportFragmentManager, "")
  }

  override fun onRoomMessageClick() {
    activity.openRoomInfo()
  }
}
